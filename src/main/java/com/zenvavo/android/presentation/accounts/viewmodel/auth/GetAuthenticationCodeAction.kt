/*
 * Requests an authentication code for an email and passes the retry flag straight to
 * authRepository. It then reduces the state to GetAuthenticationCodeSuccess or
 * GetAuthenticationCodeFailed.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse

internal class GetAuthenticationCodeAction(
    private val model: AuthViewModel,
    private val email: String,
    private val retry : Boolean,
    private val intent: Syntax<AuthState, AuthSideEffect>
) {
    suspend fun run() {
        val response = model.authRepository.getAuthenticationCode(email, retry)

        if (response is ApiResponse.Success) {
            // reduce the state
            intent.reduce(GetAuthenticationCodeSuccess)
        }
        else if (response is ApiResponse.Error) {
            // Unlike the sign-up email check, an error here posts no toast or vibration side
            // effect; only the state changes.
            intent.reduce(GetAuthenticationCodeFailed(response.e))
        }
    }
}
