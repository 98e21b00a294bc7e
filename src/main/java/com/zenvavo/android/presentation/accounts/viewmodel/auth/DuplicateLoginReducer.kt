package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import mvi.ReducerScope

internal class DuplicateLoginReducer(private val exception: CustomException) : (ReducerScope<AuthState, AuthEvent>) -> AuthState {
    override fun invoke(scope: ReducerScope<AuthState, AuthEvent>): AuthState {
        // Passes no message to Failed, unlike other failure reducers, and sets the DuplicateLogin
        // side effect alongside.
        return scope.state.copy(
            status = UiStatus.Failed(exception),
            sideEffect = AuthEvent.DuplicateLogin
        )
    }
}
