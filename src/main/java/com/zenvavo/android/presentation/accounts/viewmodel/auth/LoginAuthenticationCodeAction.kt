/*
 * Requests a login code for an email through authRepository, passing the retry flag along. Only on
 * success does it change shared view-model state before it reduces to
 * LoginAuthenticationCodeSuccess. An error only reduces to LoginAuthenticationCodeFailed.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse

internal class LoginAuthenticationCodeAction(
    private val model: AuthViewModel,
    private val email: String,
    private val retry : Boolean,
    private val intent: Syntax<AuthState, AuthSideEffect>
) {
    suspend fun run() {
        val response = model.authRepository.getLoginAuthenticationCode(email, retry)

        if (response is ApiResponse.Success) {
            val data = response.data

            // These lines write to the view model directly. They mark the code as requested, store
            // the email, start the timer and lower the retry count by one, so 3 becomes 2.
            model.requestLoginCode = true
            model._userEmail.value = email
            model.startTimer()
            model._authCodeRetryCount.value = model._authCodeRetryCount.value - 1

            // reduce the state
            intent.reduce(LoginAuthenticationCodeSuccess)
        }
        else if (response is ApiResponse.Error) {
            intent.reduce(LoginAuthenticationCodeFailed(response.e))
        }
    }
}
