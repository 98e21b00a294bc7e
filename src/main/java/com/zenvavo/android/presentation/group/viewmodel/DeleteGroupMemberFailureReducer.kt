/*
 * Builds a failure state from a captured exception. uiStatus becomes Failed with the exception
 * when it is a CustomException, or null otherwise, and the event resets to Idle.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeleteGroupMemberFailureReducer(
    private val exception: Exception
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(context: IntentContext<GroupState>): GroupState =
        context.state.copy(
            uiStatus = UiStatus.Failed(exception as? CustomException, "Unexpected error occurred."),
            event = GroupEvent.Idle
        )
}
