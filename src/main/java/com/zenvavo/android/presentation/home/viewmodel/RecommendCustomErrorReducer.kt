package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import o5.a_2

/**
 * 추천 연락처 리스트 API 통신에 실패한 상태를 업데이트하는 클래스 입니다.

 * @param e CustomException 객체
 */
class RecommendCustomErrorReducer(
    private val e: CustomException
): (e_2<HomeState>) -> HomeState {
    override fun invoke(scope: e_2<HomeState>): HomeState {
        // The exception is logged before the failed state is built. The state keeps the exception
        // and a fixed message.
        Log.e("추천 친구 API 디버깅", "onError, " + a_2.b0(e))
        return scope.a.copy(
            UiStatus.Failed(
                e,
                "get recommend contact list failed."
            )
        )
    }
}
