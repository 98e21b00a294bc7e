/*
 * Reducer that signUpEmailVerificationCodeIntent applies after a successful code request: it logs
 * at error level, then copies AuthState with uiStatus Success and the CheckEmailValidation event.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import android.util.Log

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object SignUpEmailVerificationCodeSuccess :
    (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        Log.e("API 호출 디버깅", "onSuccess")
        return reducerScope.state
            .copy(
                uiStatus = UiStatus.Success,
                event = AuthEvent.CheckEmailValidation
            )
    }
}
