/*
 * Each invocation forwards unchanged to the wrapped onAccountClick callback, adding no behavior.
 */
package com.zenvavo.android.presentation.group.ui

private class GroupScreenAccountClick(
    private val onAccountClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAccountClick()
    }
}
