package com.zenvavo.android.presentation.home.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 추천 연락처 리스트 요청 API 통신 성공 상태와 GetRecommendContactList 이벤트를 적용하는 클래스 입니다.
 */
object RecommendSuccessReducer: (e_2<HomeState>) -> HomeState{
    override fun invoke(scope: e_2<HomeState>): HomeState {
        // Status and event are set in one copy, so observers see both together.
        return scope.a.copy(
            UiStatus.Success,
            HomeEvent.GetRecommendContactList
        )
    }
}
