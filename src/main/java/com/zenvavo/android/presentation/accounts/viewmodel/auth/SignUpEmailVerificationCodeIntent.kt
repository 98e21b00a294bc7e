/*
 * Requests a sign-up email verification code and turns the result into AuthState changes through
 * this package's reducers. On success it stores the email, starts the timer, lowers the retry
 * count by one and applies SignUpEmailVerificationCodeSuccess. On error the API error code selects
 * one matching reducer, and any unlisted code falls to SignUpSocialFailed.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode

internal suspend fun AuthViewModel.signUpEmailVerificationCodeIntent(
    email: String,
    retry: Boolean,
    intentScope: Syntax<AuthState, AuthSideEffect>
) {
    // An exception other than cancellation from the request or from any reduce call inside lands in the catch as
    // SignUpUnexpectedError.
    try {
        // Each .also step runs in order, so the stored email, the timer and the retry count (for
        // example 3 becoming 2) are all updated before the state is reduced.
        when (val response = authRepository.getSignUpEmailVerificationCode(email, retry)) {
            is ApiResponse.Success -> response.data::class.java
                .also { _userEmail.value = email }
                .also { startTimer() }
                .also { _authCodeRetryCount.value = _authCodeRetryCount.value.minus(1) }
                .also { intentScope.reduce(SignUpEmailVerificationCodeSuccess) }
            is ApiResponse.Error -> {
                Log.e("API 호출 에러 디버깅", "onError: ${response.e}")
                // A null apiError or errorCode matches none of the listed codes, so it goes to the
                // else branch.
                when (response.e.apiError?.errorCode) {
                    ErrorCode.ALREADY_EXISTS_USER -> intentScope.reduce(SignUpAlreadyLoggedIn(response.e))
                    ErrorCode.SIGNED_USER_VIA_SOCIAL -> intentScope.reduce(SignUpSocialSignUpUser(response.e))
                    ErrorCode.RESERVED_EMAIL -> intentScope.reduce(SignUpReservedEmail(response.e))
                    ErrorCode.RESTRICTED_USER_BY_ADMIN -> intentScope.reduce(SignUpRestrictedEmail(response.e))
                    ErrorCode.PENDING_DELETED_USER -> "탈퇴 Error: ${response.e}"
                        .also { Log.e("API 호출 에러 디버깅", it) }
                        .also { intentScope.reduce(SignUpWithDrawBefore30days(response.e)) }
                    ErrorCode.ILLEGAL_LOGIN_WITH_MAIN_EMAIL -> intentScope.reduce(SignUpMainEmail(response.e))
                    else -> intentScope.reduce(SignUpSocialFailed(response.e))
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still stops the coroutine instead of being reported as an
        // unexpected error.
        throw e
    } catch (e: Exception) { "예외 발생: ${e.stackTraceToString()}"
        .also { Log.e("API 호출 에러 디버깅", it) }
        .also { intentScope.reduce(SignUpUnexpectedError(e)) } }
}
