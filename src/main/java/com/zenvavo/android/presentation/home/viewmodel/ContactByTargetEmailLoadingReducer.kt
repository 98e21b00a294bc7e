package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 대상 이메일의 연락처 조회 시 상태를 로딩으로 변경하는 리듀서 입니다.
 */
object ContactByTargetEmailLoadingReducer: (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        // Only the UI status changes to Loading. All other state fields are kept.
        return scope.state.copy(UiStatus.Loading)
    }
}
