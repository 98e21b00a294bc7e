/*
 * Invoking this wrapper calls the held onMailringXInfoClick callback and nothing else.
 */
package com.zenvavo.android.presentation.group.ui

private class GroupScreenMailringXInfoClick(
    private val onMailringXInfoClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMailringXInfoClick()
    }
}
