/*
 * Runs a Google social sign-in inside an Orbit intent and reduces the SigningState to match the
 * outcome. On success it stores the access token and last active email, fetches the user with
 * me(), and stores that user. It then reduces to success, or to failure if me() fails. On a
 * sign-in error, the server's error code picks a specific reducer. The model's _isForAddAccount,
 * _fcmToken and _socialSignUpEmail are shared with the view model. Any sign type other than GOOGLE
 * throws IllegalArgumentException.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.dataStore.accounts.storeActiveAccountEmailAsLastActive
import org.orbitmvi.orbit.syntax.Syntax

internal class SigningViewModelSignInBySocialAction(
    private val signType: SignType,
    private val model: SigningViewModel,
    private val socialToken: String,
    private val force: Boolean?,
    private val email: String,
    private val intentScope: Syntax<SigningState, SigningSideEffect>
) {
    /**
     * Suspends through repository and data store calls, so it must run inside the intent that
     * supplied intentScope for the reductions to reach the state.
     */
    suspend operator fun invoke() {
        when (signType) {
            SignType.GOOGLE -> {
                Log.e("API 호출 디버깅", "앱 구글 로그인 직전(직후X) - SigningViewModel")
                // The social token and the FCM token held in the model are sent together; force is
                // passed through as is, including null.
                val signInResult = model.signingRepository.signInByGoogle(
                    socialToken,
                    model._fcmToken,
                    "2.5.4",
                    null,
                    force
                )
                if (signInResult is ApiResponse.Success) {
                    // The token and last active email are stored before me() is called, so they
                    // stay stored even if me() fails (when adding an account, the last active
                    // email then returns to the account that stays active).
                    model.tokenDataStore.storeAccessToken(email, signInResult.data.accessToken)
                    model.accountsDataStore.storeLastActiveUserEmail(email)
                    Log.e("API 호출 디버깅", "이메일 저장 완료 - SigningViewModel")
                    val myInfoResult = model.accountsRepository.me()
                    // This runs before the me() result is checked, so in add-account mode the
                    // restore happens whether me() succeeds or fails.
                    if (model._isForAddAccount.value) model.accountsDataStore.storeActiveAccountEmailAsLastActive()
                    if (myInfoResult is ApiResponse.Success) {
                        // In add-account mode the new user is stored without becoming the active
                        // account; otherwise storeUserAccount is used.
                        when (model._isForAddAccount.value) {
                            true -> model.accountsDataStore.storeUserAccountWithoutActiveAccount(
                                myInfoResult.data.toUser()
                            )

                            else -> model.accountsDataStore.storeUserAccount(myInfoResult.data.toUser())
                        }
                        intentScope.reduce(SignInBySocialSuccessReducer)
                    }
                    // A separate check rather than else, so any other ApiResponse case from me()
                    // leaves the state unreduced.
                    if (myInfoResult is ApiResponse.Error) {
                        intentScope.reduce(SignInSocialFailedReducer(myInfoResult.e))
                    }
                }
                if (signInResult is ApiResponse.Error) {
                    // Codes are compared in order. A null apiError makes every `?.` comparison
                    // null, and so not equal, which falls through to SignInFailedReducer.
                    when {
                        signInResult.e.apiError?.errorCode == ErrorCode.INVALID_USER -> {
                            // The email is kept in the model before the reduce, so the sign-up
                            // flow that follows can reuse it.
                            model._socialSignUpEmail.value = email
                            intentScope.reduce(SignInBySocialNeedSignUpReducer)
                        }

                        signInResult.e.apiError?.errorCode == ErrorCode.ALREADY_SIGN_IN_USER -> {
                            intentScope.reduce(SignInBySocialLoggedInOnAnotherDeviceReducer(signInResult.e))
                        }

                        signInResult.e.apiError?.errorCode == ErrorCode.RESTRICTED_USER_BY_ADMIN -> {
                            intentScope.reduce(SignInBySocialRestrictedEmailReducer(signInResult.e))
                        }

                        signInResult.e.apiError?.errorCode == ErrorCode.PENDING_DELETED_USER -> {
                            intentScope.reduce(SignInBySocialWithDrawBefore30daysReducer(signInResult.e))
                        }

                        signInResult.e.apiError?.errorCode == ErrorCode.ILLEGAL_LOGIN_WITH_MAIN_EMAIL -> {
                            intentScope.reduce(SignInBySocialMainEmailReducer(signInResult.e))
                        }

                        else -> {
                            intentScope.reduce(SignInFailedReducer(signInResult.e))
                        }
                    }
                }
            }

            else -> throw IllegalArgumentException("Sign in mail is not call this function.")
        }
    }
}
