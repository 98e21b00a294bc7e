/*
 * Wraps a no-argument callback in a function object that forwards each call.
 */
package com.zenvavo.android.presentation.workspace.ui

class XPhoneDrawerAccountClickAction(
    private val onAccountClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAccountClick()
    }
}
