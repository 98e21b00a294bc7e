/*
 * Extension on GroupViewModel that asks authRepository for an authentication code for an email and
 * maps the outcome onto GroupState through the given Orbit intent scope. A Success response hands
 * off to OwnerEmailSuccessReducer, an Error response sets uiStatus to Failed with the response's
 * exception, and any thrown Exception is logged and also ends as Failed.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal suspend fun GroupViewModel.getOwnerEmailVerificationCodeIntent(
    email: String,
    retry: Boolean,
    intentScope: Syntax<GroupState, GroupSideEffect>
) {
    try {
        // The retry flag is passed straight to the repository; this function does not branch on
        // it.
        val response = authRepository.getAuthenticationCode(email, retry)
        if (response is ApiResponse.Success) {
            val data: Boolean = response.data
            intentScope.reduce(OwnerEmailSuccessReducer)
        }

        if (response is ApiResponse.Error) {
            val e = response.e
            intentScope.reduce {
                state.copy(
                    uiStatus = UiStatus.Failed(
                        e,
                        "Sign in social failed."
                    )
                )
            }
        }
    } catch (e: Exception) {
        Log.e("API 호출 에러 디버깅", "예외 발생: " + e.message)
        // The safe cast yields null for any exception that is not a CustomException, so Failed may
        // carry no exception here.
        intentScope.reduce {
            state.copy(
                uiStatus = UiStatus.Failed(
                    e = e as? CustomException,
                    message = "Unexpected error occurred."
                )
            )
        }
    }
}
