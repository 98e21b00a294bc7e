/*
 * Reducer that sets uiStatus to Loading and resets event to Idle while keeping every other
 * GroupState field; being function-typed, it can be passed directly to reduce.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 그룹 콜 녹음본 조회 로딩
 */
internal object FetchGroupCallRecordingLoadingReducer :
    (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reducer: IntentContext<GroupState>): GroupState = with(reducer) {
        state.copy(
            uiStatus = UiStatus.Loading,
            event = GroupEvent.Idle
        )
    }
}
