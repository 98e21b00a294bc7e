/*
 * Asks signingRepository for an email auth code and maps the outcome to a reducer on the Orbit
 * intent. Success stores the email and applies the success reducer. Error logs any error body and
 * applies the failed reducer with its CustomException. A thrown Exception applies the
 * unexpected-error reducer.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.dataStore.accounts.json
import com.zenvavo.android.data.model.ApiResponse
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.cancellation.CancellationException

/**
 * Exceptions other than cancellation thrown during the request, not only ApiResponse.Error, end in
 * a Failed status through the catch below.
 */
suspend fun SigningViewModel.getAuthCodeByEmailCoroutine(
    email: String,
    retry: Boolean,
    intent: Syntax<SigningState, SigningSideEffect>
) {
    try {
        when (val response = signingRepository.getAuthCodeByEmail(email, retry)) {
            is ApiResponse.Success -> {
                val data = response.data

                // The email is stored before the reduce, so it is already set when the success
                // event reaches the state.
                _userEmail.value = email

                intent.reduce(GetAuthCodeByEmailSuccessReducer)
            }

            is ApiResponse.Error -> {
                val e = response.e

                // The error body is parsed only for debug logging
                e.errorBody?.let { error ->
                    Log.e("이메일 로그인 인증번호 요청 디버깅 실패", "it: $error")
                    // A body that isn't valid tempError JSON only logs the parse message; the
                    // Failed reduce below still runs.
                    try {
                    val errorResponse = json.decodeFromString<SigningViewModel.tempError>(error)
                    Log.e("이메일 로그인 인증번호 요청 디버깅 실패", "errorCode: ${errorResponse.errorCode}")
                    Log.e(
                        "이메일 로그인 인증번호 요청 디버깅 실패",
                        "errorCode: ${errorResponse.errorMessage}"
                    )
                    } catch (parseError: Exception) {
                        Log.e("이메일 로그인 인증번호 요청 디버깅 실패", "parse: ${parseError.message}")
                    }
                }

                intent.reduce(GetAuthCodeByEmailFailedReducer(e))
            }
        }

    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being caught by the generic
        // handler and turned into an error state.
        throw e
    } catch (e: Exception) {
        Log.e("API 호출 에러 디버깅", "예외 발생: ${e.message}")
        intent.reduce(GetAuthCodeByEmailUnexpectedErrorReducer(e))
    }

}
