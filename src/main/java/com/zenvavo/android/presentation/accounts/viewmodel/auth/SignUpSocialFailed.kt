/*
 * Reducer class that signUpEmailVerificationCodeIntent applies for any error code it does not
 * list: it copies AuthState with a Failed uiStatus that carries a fixed message and the exception.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SignUpSocialFailed(private val e: CustomException?) :
    (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        return reducerScope.state
            .copy(uiStatus = UiStatus.Failed(message = "Sign in social failed.", e = e))
    }
}
