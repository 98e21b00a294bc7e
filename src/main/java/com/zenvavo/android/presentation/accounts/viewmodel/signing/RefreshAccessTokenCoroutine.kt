package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse

internal suspend fun SigningViewModel.refreshAccessTokenCoroutine(
    email: String,
    intent: Syntax<SigningState, SigningSideEffect>
) {
    // With no try/catch here, an exception from refreshAccessToken propagates to the caller
    // instead of becoming a Failed status.
    when(val response =
        signingRepository.refreshAccessToken(email, _fcmToken, "2.5.4")) {
        is ApiResponse.Success -> {
            val data = response.data

            intent.reduce(RefreshAccessTokenSuccessReducer(data))
        }

        is ApiResponse.Error -> {
            val e = response.e

            intent.reduce(RefreshAccessTokenFailedReducer(e))
        }
    }
}
