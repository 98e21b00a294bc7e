package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class EmailSignInFailedReducer(private val exception: CustomException) : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState {
        // Stores the constructor's exception with a fixed message; the event is not touched,
        // unlike DuplicateLoginReducer.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(exception, message = "Sign-in failed.")
        )
    }
}
