package com.zenvavo.android.presentation.groupcall.viewmodel

import ca.e_2

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Keeps the exception so the failed state carries it alongside a fixed message.
 */
class ParticipateFailedReducer(val e: CustomException) : (e_2<GroupCallState>) -> GroupCallState {
    override fun invoke(scope: e_2<GroupCallState>): GroupCallState {
        return scope.a.copy(uiState = UiStatus.Failed(e, "Join group call failed."))
    }
}
