package com.zenvavo.android.presentation.accounts.viewmodel.signing

import Q8.D_2
import ca.f_2
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.response.SignInResponse

class RequestSignInIntent(
    private val viewModel: SigningViewModel,
    private val email: String,
    private val authCode: String,
    private val force: Boolean?,
    private val intent: f_2<SigningState, *>
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        // Only Success and Error results reach intent.c; any other ApiResponse falls through the
        // empty else branch and is dropped.
        when (val response = viewModel.signingRepository.signInByEmail(email, authCode, viewModel._fcmToken, "2.5.4", null, force)) {
            is ApiResponse.Success -> {
                // Throws ClassCastException if the payload is not a SignInResponse.
                val data = response.data as SignInResponse
                intent.c(RequestSignInSuccess(data))
            }

            is ApiResponse.Error -> {
                val e = response.e
                intent.c(RequestSignInError(e))
            }

            else -> {}
        }
    }
}
