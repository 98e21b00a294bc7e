/*
 * Reduces GroupState to a Failed status with a fixed unexpected-error message and resets event to
 * Idle.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class InviteUnexpectedErrorReducer(
    private val e: Exception
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reduceScope: IntentContext<GroupState>): GroupState {
        // as? keeps e only when it is a CustomException; any other exception, such as an
        // IllegalStateException, is passed on as null.
        return reduceScope.state.copy(
            uiStatus = UiStatus.Failed(
                e = e as? CustomException, message = "Unexpected error occurred."
            ), event = GroupEvent.Idle
        )
    }
}
