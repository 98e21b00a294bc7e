/*
 * Private function object that forwards each click to onMailringXInfoClick unchanged.
 */
package com.zenvavo.android.presentation.recents.ui

private class RecentScreenMailringXInfoClick(private val onMailringXInfoClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onMailringXInfoClick()
    }
}
