package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import mvi.ReducerScope

internal class EmailAuthenticationFailedReducer(private val exception: CustomException) : (ReducerScope<AuthState, AuthEvent>) -> AuthState {
    override fun invoke(scope: ReducerScope<AuthState, AuthEvent>): AuthState {
        // Differs from the sign-in failure reducers only in message text; sideEffect and other
        // fields carry over.
        return scope.state.copy(
            status = UiStatus.Failed(exception, message = "Email authentication failed.")
        )
    }
}
