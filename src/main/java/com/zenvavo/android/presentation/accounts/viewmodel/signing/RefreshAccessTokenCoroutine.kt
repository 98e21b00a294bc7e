/*
 * Refreshes the access token for email, sending _fcmToken and a fixed string literal, then applies
 * the success reducer with the SignInResponse or the failed reducer with the CustomException. With
 * no try/catch, thrown exceptions propagate to the caller.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse

internal suspend fun SigningViewModel.refreshAccessTokenCoroutine(
    email: String,
    intent: Syntax<SigningState, SigningSideEffect>
) {
    when(val response =
        signingRepository.refreshAccessToken(email, _fcmToken, "2.5.4")) {
        is ApiResponse.Success -> {
            intent.reduce(RefreshAccessTokenSuccessReducer(response.data))
        }

        is ApiResponse.Error -> {
            intent.reduce(RefreshAccessTokenFailedReducer(response.e))
        }
    }
}
