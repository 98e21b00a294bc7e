/*
 * Reducer for a successful join: sets the UI status to Success and records the
 * ParticipateGroupCall event in state, copying all other fields unchanged.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ParticipateSuccessReducer : (IntentContext<GroupCallState>) -> GroupCallState {
    override fun invoke(scope: IntentContext<GroupCallState>): GroupCallState {
        return scope.state.copy(uiStatus = UiStatus.Success, event = GroupCallEvent.ParticipateGroupCall)
    }
}
