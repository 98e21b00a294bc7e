package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 그룹 콜 녹음본 조회 로딩
 */
internal object FetchGroupCallRecordingLoadingReducer :
    (e_2<GroupState, GroupEvent>) -> GroupState {
    /**
     * Sets Loading and resets the event to Idle; other state is unchanged.
     */
    override fun invoke(reducer: e_2<GroupState, GroupEvent>): GroupState = with(reducer) {
        a.copy(
            status = UiStatus.Loading,
            event = GroupEvent.Idle
        )
    }
}
