/*
 * Reducer that LoginAuthenticationCodeAction applies after its view-model updates: it copies the
 * AuthState with uiStatus Success and event GetLoginAuthenticationCode.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object LoginAuthenticationCodeSuccess : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState =
        scope.state.copy(
            uiStatus = UiStatus.Success,
            event = AuthEvent.GetLoginAuthenticationCode
        )
}
