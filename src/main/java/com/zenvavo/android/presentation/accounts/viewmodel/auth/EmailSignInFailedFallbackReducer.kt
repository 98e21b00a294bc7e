package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class EmailSignInFailedFallbackReducer(private val exception: CustomException) : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState {
        // Yields the same state as EmailSignInFailedReducer: the given exception, the same fixed
        // message, the event untouched.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(exception, message = "Sign-in failed.")
        )
    }
}
