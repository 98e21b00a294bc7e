package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Uses the same Loading status as the other code requests; only status changes.
 */
internal object EmailAuthenticationInSignUpLoading : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Loading
        )
}
