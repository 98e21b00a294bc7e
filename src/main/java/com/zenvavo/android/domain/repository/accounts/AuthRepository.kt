/*
 * Declares the suspend calls for email checks, requests for login and sign-up codes, code
 * verification and email sign-up. Each call returns an ApiResponse that holds a Boolean, except
 * requestEmailSignUp, which returns a SignUpUserResponse.
 */
package com.zenvavo.android.domain.repository.accounts

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.response.SignUpUserResponse

interface AuthRepository {
    suspend fun checkEmailValidation(email: String): ApiResponse<Boolean>

    suspend fun emailAuthentication(
        email: String,
        authCode: String,
    ): ApiResponse<Boolean>

    suspend fun getAuthenticationCode(
        email: String,
        retry: Boolean,
    ): ApiResponse<Boolean>

    /**
     * authCode is nullable, so a sign-up request can be made without a code, while every other
     * argument is required.
     */
    suspend fun requestEmailSignUp(
        email: String,
        appVersion: String,
        authCode: String?,
        name: String,
        devicePlatform: String,
        localeCode: String,
    ): ApiResponse<SignUpUserResponse>

    suspend fun getLoginAuthenticationCode(
        email: String,
        retry: Boolean,
    ): ApiResponse<Boolean>

    suspend fun getSignUpEmailVerificationCode(
        email: String,
        retry: Boolean,
    ): ApiResponse<Boolean>
}
