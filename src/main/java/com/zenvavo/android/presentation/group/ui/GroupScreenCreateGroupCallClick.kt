/*
 * Each invocation calls the wrapped onNavigateToCreateGroupCall callback once and does nothing
 * else.
 */
package com.zenvavo.android.presentation.group.ui

private class GroupScreenCreateGroupCallClick(
    private val onNavigateToCreateGroupCall: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToCreateGroupCall()
    }
}
