package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Keeps the CustomException from the failed call on the Failed status; the message text is fixed
 * whatever the cause.
 */
class SyncContactErrorReducer(
    private val cee: CustomException
) : (e_2<HomeState>) -> HomeState {
    override fun invoke(scope: e_2<HomeState>): HomeState {
        Log.e("연락처 동기화 호출 API 디버깅", "onError")

        return scope.a.copy(status = UiStatus.Failed(cee, "check email validation failed."))
    }
}
