/*
 * Reducer that keeps the current AuthState but sets uiStatus to Failed, carrying the given
 * CustomException and a fixed email-authentication message; every other field is copied unchanged.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class EmailAuthenticationFailed(
    private val e: CustomException
) : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState =
        scope.state.copy(
            uiStatus = UiStatus.Failed(e, "email authentication failed.")
        )
}
