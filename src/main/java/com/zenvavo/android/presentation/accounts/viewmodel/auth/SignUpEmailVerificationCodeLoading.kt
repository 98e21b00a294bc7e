package com.zenvavo.android.presentation.accounts.viewmodel.auth

import mvi.ReducerScope

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Reducer that only switches uiStatus to Loading; copy carries every other AuthState field over
 * unchanged.
 */
internal object SignUpEmailVerificationCodeLoading :
    (ReducerScope) -> AuthState {
    override fun invoke(reducerScope: ReducerScope): AuthState {
        return (reducerScope.state as AuthState)
            .copy(uiStatus = UiStatus.Loading)
    }
}
