package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Marks a code request in progress; every other state field is kept.
 */
internal object GetAuthenticationCodeLoading : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Loading
        )
}
