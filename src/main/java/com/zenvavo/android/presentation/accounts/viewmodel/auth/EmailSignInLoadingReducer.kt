package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object EmailSignInLoadingReducer : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState {
        // Only status changes; other fields, including the event, carry over.
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
