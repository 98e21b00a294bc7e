package com.zenvavo.android.presentation.accounts.viewmodel.auth

import mvi.ReducerScope

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Reducer for the ILLEGAL_LOGIN_WITH_MAIN_EMAIL error code; e may be null.
 */
internal class SignUpMainEmail(private val e: CustomException?) :
    (ReducerScope) -> AuthState {
    override fun invoke(reducerScope: ReducerScope): AuthState {
        return (reducerScope.state as AuthState).copy(uiStatus = UiStatus.MainEmail(e))
    }
}
