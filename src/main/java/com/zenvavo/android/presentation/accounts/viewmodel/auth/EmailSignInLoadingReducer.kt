package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import mvi.ReducerScope

internal object EmailSignInLoadingReducer : (ReducerScope<AuthState, AuthEvent>) -> AuthState {
    override fun invoke(scope: ReducerScope<AuthState, AuthEvent>): AuthState {
        // Only status changes; other fields, including any pending sideEffect, carry over.
        return scope.state.copy(status = UiStatus.Loading)
    }
}
