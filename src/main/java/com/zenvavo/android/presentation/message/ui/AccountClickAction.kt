/*
 * Wraps an account-click callback as a function object that forwards each call.
 */
package com.zenvavo.android.presentation.message.ui

class AccountClickAction(
    private val onAccountClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onAccountClick()
}
