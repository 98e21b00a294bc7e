package com.zenvavo.android.presentation.accounts.viewmodel.auth

import mvi.ReducerScope

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Reducer for the RESERVED_EMAIL error code; e may be null and is handed on unchanged.
 */
internal class SignUpReservedEmail(private val e: CustomException?) :
    (ReducerScope) -> AuthState {
    override fun invoke(reducerScope: ReducerScope): AuthState {
        return (reducerScope.state as AuthState)
            .copy(uiStatus = UiStatus.ReservedEmail(e))
    }
}
