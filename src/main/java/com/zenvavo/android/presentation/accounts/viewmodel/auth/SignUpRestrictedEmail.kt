/*
 * Reducer class applied for the RESTRICTED_USER_BY_ADMIN error code: invoking it copies AuthState
 * with uiStatus set to RestrictedEmail, wrapping the possibly null exception it holds.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SignUpRestrictedEmail(private val e: CustomException?) :
    (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        return reducerScope.state
            .copy(uiStatus = UiStatus.RestrictedEmail(e))
    }
}
