package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets GetLoginAuthenticationCode, a view event distinct from the sign-up code's
 * GetAuthenticationCode.
 */
internal object LoginAuthenticationCodeSuccess : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Success,
            viewEvent = AuthEvent.GetLoginAuthenticationCode
        )
}
