package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Success and the GetAuthenticationCode view event are set in one state copy.
 */
internal object GetAuthenticationCodeSuccess : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Success,
            viewEvent = AuthEvent.GetAuthenticationCode
        )
}
