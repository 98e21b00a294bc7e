/*
 * Wraps the email-based account calls of two APIs. Each verification and code-request method packs
 * its arguments into an EmailReq and runs the call inside requestBoolean to get an
 * ApiResponse<Boolean>. Sign-up instead builds a SignUpAuthcodeReq and goes through request to get
 * the created user back. The class holds no state of its own besides the two APIs.
 */
package com.zenvavo.android.domain.repository.accounts

import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.ext.requestBoolean
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.request.EmailReq
import com.zenvavo.android.data.model.user.request.SignUpAuthcodeReq
import com.zenvavo.android.data.model.user.response.SignUpUserResponse
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val authApi: AuthenticationApi,
    private val signingApi: SigningApi
) : AuthRepository {

    /**
     * EmailReq takes the email, the auth code and the retry flag by position. Here only the email
     * is set, so the other two slots are null.
     */
    override suspend fun checkEmailValidation(email: String): ApiResponse<Boolean> =
        requestBoolean {
            authApi.checkEmailValidation(
                EmailReq(email, null, null)
            )
        }

    /**
     * The code goes in the second slot and retry stays null.
     */
    override suspend fun emailAuthentication(
        email: String,
        authCode: String
    ): ApiResponse<Boolean> =
        requestBoolean {
            authApi.emailAuthentication(
                EmailReq(
                    email, authCode, null
                )
            )
        }

    /**
     * This method and the two below put retry in the third slot and leave the auth code null. They
     * differ only in which authApi endpoint they call.
     */
    override suspend fun getAuthenticationCode(
        email: String,
        retry: Boolean
    ): ApiResponse<Boolean> =
        requestBoolean {
            authApi.getAuthenticationCode(
                EmailReq(
                    email,
                    null,
                    retry
                )
            )
        }

    override suspend fun getLoginAuthenticationCode(
        email: String,
        retry: Boolean
    ): ApiResponse<Boolean> =
        requestBoolean {
            authApi.getLoginAuthenticationCode(
                EmailReq(
                    email,
                    null,
                    retry
                )
            )
        }

    override suspend fun getSignUpEmailVerificationCode(
        email: String,
        retry: Boolean
    ): ApiResponse<Boolean> =
        requestBoolean {
            authApi.getSignUpEmailVerificationCode(
                EmailReq(
                    email,
                    null,
                    retry
                )
            )
        }

    override suspend fun requestEmailSignUp(
        email: String,
        appVersion: String,
        authCode: String?,
        name: String,
        devicePlatform: String,
        localeCode: String
    ): ApiResponse<SignUpUserResponse> {
        // A null authCode is sent as an empty string, so the request's authCode is never null.
        // This is the only call here that uses signingApi rather than authApi.
        return request {
            signingApi.signUpByAuthCode(
                SignUpAuthcodeReq(
                    email = email,
                    authCode = authCode ?: "",
                    appVersion = appVersion,
                    name = name,
                    devicePlatform = devicePlatform,
                    localeCode = localeCode
                )
            )
        }
    }
}
