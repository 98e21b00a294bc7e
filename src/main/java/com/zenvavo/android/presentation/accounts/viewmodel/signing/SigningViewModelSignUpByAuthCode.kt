package com.zenvavo.android.presentation.accounts.viewmodel.signing

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.dataStore.accounts.storeActiveAccountEmailAsLastActive
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.Syntax
import java.util.Locale

/**
 * Signs up with the emailed code, then signs in with the same email and code as the social
 * sign-up does with its token, stores the token and the account, and reports every outcome
 * through intent.
 */
internal class SigningViewModelSignUpByAuthCode(
    private val model: SigningViewModel, private val email: String, private val authCode: String,
    private val name: String, private val locale: Locale, private val intent: Syntax<SigningState, SigningSideEffect>
) {
    suspend operator fun invoke() {
        when (val response = model.signingRepository.signUpByAuthCode(email, authCode, "2.5.4", name, locale)) {
            is ApiResponse.Success -> when (val signIn = model.signingRepository.signInByEmail(email, authCode, model._fcmToken, "2.5.4", null, true)) {
                is ApiResponse.Success -> {
                    // The token and the last email are stored before me() is called; when adding an
                    // account the last email then returns to the account that stays active.
                    model.tokenDataStore.storeAccessToken(email, signIn.data.accessToken)
                    model.accountsDataStore.storeLastActiveUserEmail(email)
                    val me = model.accountsRepository.me()
                    if (model.accountsDataStore.fetchAddNewAccountFlag().first() == true) model.accountsDataStore.storeActiveAccountEmailAsLastActive()
                    when (me) {
                        is ApiResponse.Success -> {
                            val user = me.data.toUser()
                            // While an account is being added, the new one does not become active.
                            if (model.accountsDataStore.fetchAddNewAccountFlag().first() == true) {
                                model.accountsDataStore.storeUserAccountWithoutActiveAccount(user)
                            } else {
                                model.accountsDataStore.storeUserAccount(user)
                            }
                            intent.reduce(SigningViewModelSignUpSocialSuccess(me.data, SignType.MAIL))
                        }

                        is ApiResponse.Error -> intent.reduce(SigningViewModelSignUpSocialSignInSocialError(me.e))
                    }
                }

                is ApiResponse.Error -> intent.reduce(SigningViewModelSignUpSocialSignInError(signIn.e))
            }

            is ApiResponse.Error -> intent.reduce(SigningViewModelSignUpSocialSignUpError(response.e))
        }
    }
}
