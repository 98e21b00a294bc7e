/*
 * Builds the next group call state after a failed join, setting the UI status to Failed with the
 * given error and a fixed message.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ParticipateFailedReducer(val e: CustomException) : (IntentContext<GroupCallState>) -> GroupCallState {
    override fun invoke(scope: IntentContext<GroupCallState>): GroupCallState {
        return scope.state.copy(uiStatus = UiStatus.Failed(e, "Join group call failed."))
    }
}
