/*
 * Reducer that sets the group call UI status to Loading through copy, keeping every other state
 * field as it was.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ParticipateLoadingReducer : (IntentContext<GroupCallState>) -> GroupCallState {
    override fun invoke(scope: IntentContext<GroupCallState>): GroupCallState {
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
