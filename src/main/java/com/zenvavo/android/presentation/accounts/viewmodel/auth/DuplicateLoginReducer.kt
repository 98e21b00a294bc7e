package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class DuplicateLoginReducer(private val exception: CustomException) : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState {
        // Passes no message to Failed, unlike other failure reducers, and sets the DuplicateLogin
        // event alongside.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(exception),
            event = AuthEvent.DuplicateLogin
        )
    }
}
