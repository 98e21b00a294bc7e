package com.zenvavo.android.presentation.accounts.viewmodel.auth

import mvi.ReducerScope

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Only uiStatus becomes Loading; every other AuthState field is kept by copy.
 */
internal object RequestEmailSignUpLoading : (ReducerScope) -> AuthState {
    override fun invoke(reducerScope: ReducerScope): AuthState {
        return (reducerScope.state as AuthState)
            .copy(
                uiStatus = UiStatus.Loading
            )
    }
}
