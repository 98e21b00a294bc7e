package com.zenvavo.android.presentation.accounts.viewmodel.auth

import mvi.ReducerScope

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets Success together with AuthEvent.EmailAuthentication, so both reach the screen in one state.
 */
internal object RequestEmailSignUpSuccess : (ReducerScope) -> AuthState {
    override fun invoke(reducerScope: ReducerScope): AuthState {
        return (reducerScope.state as AuthState)
            .copy(
                uiStatus = UiStatus.Success,
                authEvent = AuthEvent.EmailAuthentication
            )
    }
}
