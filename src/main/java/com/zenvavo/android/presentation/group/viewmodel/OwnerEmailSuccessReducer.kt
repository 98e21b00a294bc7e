/*
 * Reducer that logs the success and sets the UI status to the owner auth-code success status,
 * keeping the rest of the group state unchanged.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object OwnerEmailSuccessReducer: (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) : GroupState {
        Log.e("API 호출 에러 디버깅", "onSuccess")
        return scope.state.copy(
            uiStatus = UiStatus.GetOwnerAuthCodeSuccess
        )
    }
}
