package com.zenvavo.android.presentation.home.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 대상 이메일의 연락처 조회 시 상태를 로딩으로 변경하는 리듀서 입니다.
 */
object ContactByTargetEmailLoadingReducer: (e_2<HomeState>) -> HomeState {
    override fun invoke(scope: e_2<HomeState>): HomeState {
        // Only the UI status changes to Loading. All other state fields are kept.
        return scope.a.copy(UiStatus.Loading)
    }
}
