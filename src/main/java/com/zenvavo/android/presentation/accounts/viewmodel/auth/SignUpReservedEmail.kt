/*
 * Reducer class applied for the RESERVED_EMAIL error code: invoking it copies the current
 * AuthState with uiStatus set to ReservedEmail, wrapping the possibly null exception it holds.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SignUpReservedEmail(private val e: CustomException?) :
    (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        return reducerScope.state
            .copy(uiStatus = UiStatus.ReservedEmail(e))
    }
}
