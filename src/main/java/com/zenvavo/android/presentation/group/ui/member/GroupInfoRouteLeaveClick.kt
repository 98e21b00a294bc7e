/*
 * Adapts a leave-group callback into a function object that forwards each call.
 */
package com.zenvavo.android.presentation.group.ui.member

internal class GroupInfoRouteLeaveClick(
    private val onLeaveClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onLeaveClick()
}
