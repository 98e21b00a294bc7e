package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import mvi.ReducerScope

internal class EmailSignInFailedFallbackReducer(private val exception: CustomException) : (ReducerScope<AuthState, AuthEvent>) -> AuthState {
    override fun invoke(scope: ReducerScope<AuthState, AuthEvent>): AuthState {
        // Yields the same state as EmailSignInFailedReducer: the given exception, the same fixed
        // message, sideEffect untouched.
        return scope.state.copy(
            status = UiStatus.Failed(exception, message = "Sign-in failed.")
        )
    }
}
