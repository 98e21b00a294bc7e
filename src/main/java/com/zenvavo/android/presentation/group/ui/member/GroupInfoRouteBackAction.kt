/*
 * Wraps a back-navigation callback as a function object that forwards each call.
 */
package com.zenvavo.android.presentation.group.ui.member

internal class GroupInfoRouteBackAction(
    private val popBackStack: () -> Unit,
) : () -> Unit {
    override fun invoke() = popBackStack()
}
