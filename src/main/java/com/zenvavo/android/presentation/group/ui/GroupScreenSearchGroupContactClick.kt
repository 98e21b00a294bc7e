/*
 * Each invocation forwards directly to the stored onNavigateToSearchGroupContact callback, passing
 * no arguments.
 */
package com.zenvavo.android.presentation.group.ui

private class GroupScreenSearchGroupContactClick(
    private val onNavigateToSearchGroupContact: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToSearchGroupContact()
    }
}
