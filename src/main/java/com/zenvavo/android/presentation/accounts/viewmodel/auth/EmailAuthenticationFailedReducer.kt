package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class EmailAuthenticationFailedReducer(private val exception: CustomException) : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState {
        // Differs from the sign-in failure reducers only in message text; the event and other
        // fields carry over.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(exception, message = "Email authentication failed.")
        )
    }
}
