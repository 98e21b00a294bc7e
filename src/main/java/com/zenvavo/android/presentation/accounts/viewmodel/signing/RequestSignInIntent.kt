package com.zenvavo.android.presentation.accounts.viewmodel.signing

import com.zenvavo.android.data.model.ApiResponse
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

class RequestSignInIntent(
    private val viewModel: SigningViewModel,
    private val email: String,
    private val authCode: String,
    private val force: Boolean?,
    private val intent: Syntax<SigningState, SigningSideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.signingRepository.signInByEmail(email, authCode, viewModel._fcmToken, "2.5.4", null, force)) {
            is ApiResponse.Success -> {
                val data = response.data
                // The token and the last email are stored before me() is read, as on the social
                // path, so the bearer call that fetches the account carries the new token.
                viewModel.tokenDataStore.storeAccessToken(email, data.accessToken)
                viewModel.accountsDataStore.storeLastActiveUserEmail(email)
                viewModel.storeActiveAccount()
                intent.reduce(RequestSignInSuccessReducer(data))
            }

            is ApiResponse.Error -> {
                intent.reduce(RequestSignInFailedReducer(response.e))
            }
        }
    }
}
