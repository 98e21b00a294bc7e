/*
 * Reducer that switches uiStatus to Success and leaves every other field, event included,
 * unchanged; the fetch action applies it after storing the items.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 그룹 콜 녹음본 조회 성공
 */
internal object FetchGroupCallRecordingSuccessReducer :
    (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reducer: IntentContext<GroupState>): GroupState = with(reducer) {
        state.copy(uiStatus = UiStatus.Success)
    }
}
