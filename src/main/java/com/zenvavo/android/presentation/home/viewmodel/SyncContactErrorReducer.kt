/*
 * Logs, then returns a copy of the current state whose uiStatus is Failed with the given
 * CustomException and a fixed message; all other fields stay unchanged.
 */
package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SyncContactErrorReducer(
    private val cee: CustomException
) : (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        Log.e("연락처 동기화 호출 API 디버깅", "onError")

        return scope.state.copy(uiStatus = UiStatus.Failed(cee, "check email validation failed."))
    }
}
