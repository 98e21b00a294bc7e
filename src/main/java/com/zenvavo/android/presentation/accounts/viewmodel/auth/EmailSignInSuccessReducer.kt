package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import mvi.ReducerScope

internal object EmailSignInSuccessReducer : (ReducerScope<AuthState, AuthEvent>) -> AuthState {
    override fun invoke(scope: ReducerScope<AuthState, AuthEvent>): AuthState {
        // Status and the EmailAuthentication side effect change in one copy, arriving in one
        // state.
        return scope.state.copy(
            status = UiStatus.Success,
            sideEffect = AuthEvent.EmailAuthentication
        )
    }
}
