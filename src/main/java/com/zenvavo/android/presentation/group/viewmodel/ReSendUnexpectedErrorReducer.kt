/*
 * Builds the state for an exception thrown during a resend, and keeps the exception only when it
 * is a CustomException.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReSendUnexpectedErrorReducer(private val e: Exception) : (IntentContext<GroupState>) -> GroupState {
    /**
     * A non-CustomException becomes a null e. The event is also reset to Idle, which
     * ReSendFailedReducer does not do.
     */
    override operator fun invoke(reduce: IntentContext<GroupState>) =
        reduce.state.copy(
            uiStatus = UiStatus.Failed(
                e = e as? CustomException,
                message = "Unexpected error occurred."
            ),
            event = GroupEvent.Idle
        )
}
