/*
 * Reducer for a successful email sign-up request: it copies the current AuthState, setting
 * uiStatus to Success and raising the EmailAuthentication event, and keeps every other field.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object RequestEmailSignUpSuccess : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        return reducerScope.state
            .copy(
                uiStatus = UiStatus.Success,
                event = AuthEvent.EmailAuthentication
            )
    }
}
