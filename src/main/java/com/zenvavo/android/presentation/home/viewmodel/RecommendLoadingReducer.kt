package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 추천 연락처 리스트 API 의 로딩 상태를 업데이트하는 클래스 입니다.
 */
object RecommendLoadingReducer: (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        // Only the UI status changes to Loading. All other state fields are kept.
        return scope.state.copy(UiStatus.Loading)
    }
}
