package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 추천 연락처 리스트 API 통신에 실패한 상태를 업데이트하는 클래스 입니다.

 * @param e CustomException 객체
 */
class RecommendCustomErrorReducer(
    private val e: CustomException
): (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        // The exception is logged before the failed state is built. The state keeps the exception
        // and a fixed message.
        Log.e("추천 친구 API 디버깅", "onError, " + e.stackTraceToString())
        return scope.state.copy(
            UiStatus.Failed(
                e,
                "get recommend contact list failed."
            )
        )
    }
}
