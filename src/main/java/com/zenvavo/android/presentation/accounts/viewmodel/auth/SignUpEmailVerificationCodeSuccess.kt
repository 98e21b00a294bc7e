package com.zenvavo.android.presentation.accounts.viewmodel.auth

import android.util.Log

import mvi.ReducerScope

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets Success and raises AuthEvent.CheckEmailValidation in one copy, so the status and the event
 * arrive in the same state.
 */
internal object SignUpEmailVerificationCodeSuccess :
    (ReducerScope) -> AuthState {
    override fun invoke(reducerScope: ReducerScope): AuthState {
        Log.e("API 호출 디버깅", "onSuccess")
        return (reducerScope.state as AuthState)
            .copy(
                uiStatus = UiStatus.Success,
                authEvent = AuthEvent.CheckEmailValidation
            )
    }
}
