/*
 * Runs the social sign-up flow as a one-shot callable. It signs up through the signing repository,
 * then at once signs in with the same social token, stores the last active email and the access
 * token, fetches the user with me() and saves that user in the accounts data store. Each stage's
 * failure ends the flow with its own reducer, so a sign-up error, a sign-in error and a me() error
 * reach state differently. The add-new-account flag read from the data store decides how the
 * fetched user is saved. Screen state changes go only through intent.reduce, so invoke must run
 * inside that Orbit intent.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.dataStore.accounts.storeActiveAccountEmailAsLastActive
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.Syntax
import java.util.Locale

/**
 * Holds one request's inputs: model supplies the repositories, the data stores and the FCM token,
 * while intent is the Orbit syntax used to reduce state.
 */
class SigningViewModelSignUpSocial(
    private val signType: SignType, private val model: SigningViewModel, private val socialToken: String,
    private val name: String, private val locale: Locale?, private val intent: Syntax<SigningState, SigningSideEffect>
) {
    suspend operator fun invoke() {
        // Only GOOGLE is handled; any other SignType throws before any network call, so no data
        // store is touched.
        val response = when (signType) {
            SignType.GOOGLE -> model.signingRepository.signUpByGoogle(socialToken, name, locale)
            else -> throw IllegalArgumentException("Sign in mail is not call this function.")
        }
        when (response) {
            is ApiResponse.Success -> {
                val userResponse = response.data
                Log.d("API 호출 디버깅", "구글 회원가입 성공. 로그인 요청 시작 - SigningViewModel")
                val signInResponse = model.signingRepository.signInByGoogle(
                    socialToken, model._fcmToken, "2.5.4", null, true
                )
                when (signInResponse) {
                    is ApiResponse.Success -> {
                        val signInMailResponse = signInResponse.data
                        Log.d("API 호출 디버깅", "구글 로그인 성공 - SigningViewModel")
                        model.accountsDataStore.storeLastActiveUserEmail(userResponse.email)
                        Log.d("API 호출 디버깅", "이메일 저장 완료 - SigningViewModel")
                        Log.d("API 호출 디버깅", "액세스 토큰 저장 완료 - SigningViewModel")

                        // The token is keyed by the email from the sign-up response, not the
                        // sign-in response, and is saved before me() is called; when adding an
                        // account the last email then returns to the account that stays active.
                        model.tokenDataStore.storeAccessToken(
                            userResponse.email, signInMailResponse.accessToken
                        )
                        val meResponse = model.accountsRepository.me()
                        // Runs after me() returns but before its result is checked, so on the
                        // add-account path this call happens whether me() succeeded or failed; a
                        // null flag counts as false.
                        if (model.accountsDataStore.fetchAddNewAccountFlag().first() == true) model.accountsDataStore.storeActiveAccountEmailAsLastActive()
                        when (meResponse) {
                            is ApiResponse.Success -> {
                                val userMeResponse = meResponse.data
                                // 여기서 isAddNewAccountProcess - 계정 추가를 진행중일 때가 있습니다.
                                val isAddNewAccountProcess = model.accountsDataStore.fetchAddNewAccountFlag().first()
                                val user = userMeResponse.toUser()
                                // A null flag also counts as false here, so the user is then
                                // stored through storeUserAccount.
                                if (isAddNewAccountProcess == true) {
                                    // 계정을 추가하는 경우라면 active를 강제로 변경해주지 않습니다.
                                    model.accountsDataStore.apply {
                                        storeUserAccountWithoutActiveAccount(user)
                                    }
                                } else {
                                    model.accountsDataStore.apply {
                                        storeUserAccount(user)
                                    }
                                }

                                // The success reducer receives the sign-up response, not the user
                                // fetched by me().
                                intent.reduce(SigningViewModelSignUpSocialSuccess(userResponse, signType))
                            }

                            is ApiResponse.Error -> {
                                // If me() fails, the access token stays stored (and, unless an
                                // account is being added, the last active email); nothing clears them.
                                intent.reduce(SigningViewModelSignUpSocialSignInSocialError(meResponse.e))
                            }
                        }
                    }

                    is ApiResponse.Error -> {
                        Log.e("API 호출 디버깅", "구글 로그인 실패 - SigningViewModel: ${signInResponse.e.message}")
                        intent.reduce(SigningViewModelSignUpSocialSignInError(signInResponse.e))
                    }
                }
            }

            is ApiResponse.Error -> {
                Log.e("API 호출 디버깅", "구글 회원가입 실패 - SigningViewModel: ${response.e.message}")
                intent.reduce(SigningViewModelSignUpSocialSignUpError(response.e))
            }
        }
    }
}
