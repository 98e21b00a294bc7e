package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 그룹 콜 녹음본 조회 성공
 */
internal object FetchGroupCallRecordingSuccessReducer :
    (e_2<GroupState, GroupEvent>) -> GroupState {
    /**
     * Only the status changes; the event and other fields keep their values.
     */
    override fun invoke(reducer: e_2<GroupState, GroupEvent>): GroupState = with(reducer) {
        a.copy(status = UiStatus.Success)
    }
}
