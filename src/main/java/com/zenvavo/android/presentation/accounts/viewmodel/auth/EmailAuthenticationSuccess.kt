package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Success and the EmailAuthentication view event are set in the same state copy.
 */
internal object EmailAuthenticationSuccess : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Success,
            viewEvent = AuthEvent.EmailAuthentication
        )
}
