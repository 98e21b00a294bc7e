/*
 * Reducer class applied for the ILLEGAL_LOGIN_WITH_MAIN_EMAIL error code: it copies the current
 * AuthState with uiStatus set to MainEmail, holding the given, possibly null, exception.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SignUpMainEmail(private val e: CustomException?) :
    (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        return reducerScope.state.copy(uiStatus = UiStatus.MainEmail(e))
    }
}
