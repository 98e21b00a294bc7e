package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object EmailSignInSuccessReducer : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState {
        // Status and the EmailAuthentication event change in one copy, arriving in one
        // state.
        return scope.state.copy(
            uiStatus = UiStatus.Success,
            event = AuthEvent.EmailAuthentication
        )
    }
}
