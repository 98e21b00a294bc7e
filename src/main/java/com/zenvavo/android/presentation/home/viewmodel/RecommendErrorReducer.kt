package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * 추천 연락처 리스트 조회 중 예기치 못한 오류가 발생한 상태를 업데이트하는 클래스 입니다.

 * @param e 발생한 Exception 객체 (CustomException 인 경우에만 상태에 전달)
 */
class RecommendErrorReducer(
    private val e: Exception
): (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        // Any exception that isn't a CustomException is passed as null, so only the fixed message
        // reaches the state.
        return scope.state.copy(
            UiStatus.Failed(
                e as? CustomException,
                "Unexpected error occurred."
            )
        )
    }
}
