/*
 * Private function object that simply calls the wrapped account callback.
 */
package com.zenvavo.android.presentation.recents.ui

private class RecentScreenAccountClick(private val onAccountClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAccountClick()
    }
}
