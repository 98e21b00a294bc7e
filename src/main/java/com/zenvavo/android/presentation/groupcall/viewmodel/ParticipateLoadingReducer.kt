package com.zenvavo.android.presentation.groupcall.viewmodel

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Marks the join as in progress; every other state field is kept through copy.
 */
object ParticipateLoadingReducer : (e_2<GroupCallState>) -> GroupCallState {
    override fun invoke(scope: e_2<GroupCallState>): GroupCallState {
        return scope.a.copy(uiState = UiStatus.Loading)
    }
}
