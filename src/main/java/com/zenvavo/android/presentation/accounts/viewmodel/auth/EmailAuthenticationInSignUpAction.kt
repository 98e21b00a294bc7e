/*
 * Runs the email-code check during sign-up by sending the email and code to authRepository. It
 * then reduces the state through the intent according to the response type.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import android.util.Log

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse

internal class EmailAuthenticationInSignUpAction (
    private val model: AuthViewModel,
    private val email : String,
    private val authCode : String,
    private val intent: Syntax<AuthState, AuthSideEffect>
) {
    suspend fun run() {
        val response = model.authRepository.emailAuthentication(email, authCode)

        // Only Success and Error are handled, so any other response type leaves the state
        // unchanged and posts no side effect.
        if (response is ApiResponse.Success) {
            val data = response.data

            Log.e("API 호출 디버깅", "인증 성공 - AuthViewModel")


            // reduce the state
            intent.reduce(EmailAuthenticationSuccess)
        }
        else if (response is ApiResponse.Error) {
            val e = response.e
            Log.e("API 호출 디버깅", "인증 실패 - AuthViewModel")


            // post side effects, then reduce the state
            intent.postSideEffect(AuthSideEffect.Toast("Authentication failed: ${e.message}"))
            intent.postSideEffect(AuthSideEffect.Vibrate)
            intent.reduce(EmailAuthenticationFailed(e))
        }
    }
}
