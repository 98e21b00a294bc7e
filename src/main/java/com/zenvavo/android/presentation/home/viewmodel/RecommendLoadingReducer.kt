package com.zenvavo.android.presentation.home.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 추천 연락처 리스트 API 의 로딩 상태를 업데이트하는 클래스 입니다.
 */
object RecommendLoadingReducer: (e_2<HomeState>) -> HomeState {
    override fun invoke(scope: e_2<HomeState>): HomeState {
        // Only the UI status changes to Loading. All other state fields are kept.
        return scope.a.copy(UiStatus.Loading)
    }
}
