package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.f_2
import com.zenvavo.android.data.model.ApiResponse

internal suspend fun SigningViewModel.refreshAccessTokenCoroutine(
    email: String,
    intent: f_2<SigningState, SigningEvent>
) {
    // With no try/catch here, an exception from refreshAccessToken propagates to the caller
    // instead of becoming a Failed status.
    when(val response =
        signingRepository.refreshAccessToken(email, _fcmToken, "2.5.4")) {
        is ApiResponse.Success -> {
            val data = response.data

            intent.c(RefreshAccessTokenSuccessReducer(data))
        }

        is ApiResponse.Error -> {
            val e = response.e

            intent.c(RefreshAccessTokenFailedReducer(e))
        }
    }
}
