package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 추천 연락처 리스트 요청 API 통신 성공 상태와 GetRecommendContactList 이벤트를 적용하는 클래스 입니다.
 */
object RecommendSuccessReducer: (IntentContext<HomeState>) -> HomeState{
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        // Status and event are set in one copy, so observers see both together.
        return scope.state.copy(
            UiStatus.Success,
            HomeEvent.GetRecommendContactList
        )
    }
}
