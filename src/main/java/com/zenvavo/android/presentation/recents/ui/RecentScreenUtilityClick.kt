/*
 * Private function object that passes each invocation straight to onUtilityClick.
 */
package com.zenvavo.android.presentation.recents.ui

private class RecentScreenUtilityClick(private val onUtilityClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onUtilityClick()
    }
}
