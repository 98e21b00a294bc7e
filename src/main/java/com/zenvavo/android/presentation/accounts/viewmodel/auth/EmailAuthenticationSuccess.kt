/*
 * Reducer that EmailAuthenticationInSignUpAction applies on success: it copies the AuthState with
 * uiStatus Success and event EmailAuthentication, keeping the remaining fields.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object EmailAuthenticationSuccess : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState =
        scope.state.copy(
            uiStatus = UiStatus.Success,
            event = AuthEvent.EmailAuthentication
        )
}
