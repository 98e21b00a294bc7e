package com.zenvavo.android.presentation.groupcall.viewmodel

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets success and the ParticipateGroupCall event together in a single state copy.
 */
object ParticipateSuccessReducer : (e_2<GroupCallState>) -> GroupCallState {
    override fun invoke(scope: e_2<GroupCallState>): GroupCallState {
        return scope.a.copy(uiState = UiStatus.Success, event = GroupCallEvent.ParticipateGroupCall)
    }
}
