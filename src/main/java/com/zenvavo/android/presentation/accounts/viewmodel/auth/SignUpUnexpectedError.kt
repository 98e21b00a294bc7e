/*
 * Reducer class for exceptions caught outside the API response: it copies AuthState with a Failed
 * uiStatus and a fixed message.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SignUpUnexpectedError(private val e: Exception) :
    (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        // The exception is passed on only when it is a CustomException, and any other type becomes
        // null.
        return reducerScope.state
            .copy(uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."))
    }
}
