package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import mvi.ReducerScope

internal class EmailSignInFailedReducer(private val exception: CustomException) : (ReducerScope<AuthState, AuthEvent>) -> AuthState {
    override fun invoke(scope: ReducerScope<AuthState, AuthEvent>): AuthState {
        // Stores the constructor's exception with a fixed message; sideEffect is not touched,
        // unlike DuplicateLoginReducer.
        return scope.state.copy(
            status = UiStatus.Failed(exception, message = "Sign-in failed.")
        )
    }
}
