package com.zenvavo.android.domain.repository.accounts

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.data.model.user.response.SignUpUserResponse
import com.zenvavo.android.data.model.user.response.UserResponse
import java.util.Locale

/**
 * Sign-in calls return SignInResponse while sign-up calls return UserResponse; force and the
 * pushkit token are nullable on every sign-in, and the locale on every sign-up, so callers may
 * leave them unset.
 */
interface SigningRepository {

    suspend fun signInByApple(
        appleToken: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String?,
        force: Boolean?
    ): ApiResponse<SignInResponse>

    suspend fun signUpByApple(
        appleToken: String, name: String, locale: Locale?
    ): ApiResponse<UserResponse>

    suspend fun signInByGoogle(
        googleToken: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String?,
        force: Boolean?
    ): ApiResponse<SignInResponse>

    suspend fun signUpByGoogle(
        googleToken: String, name: String, locale: Locale?
    ): ApiResponse<UserResponse>


    suspend fun signInByEmail(
        email: String,
        authCode: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String?,
        force: Boolean?
    ): ApiResponse<SignInResponse>

    /**
     * Unlike the Apple and Google sign-up calls, name may be null here, and the created user comes
     * back as a SignUpUserResponse.
     */
    suspend fun signUpByAuthCode(
        email: String, authCode: String, appVersion: String, name: String?, locale: Locale?
    ): ApiResponse<SignUpUserResponse>

    /**
     * Success carries no payload; only the ApiResponse outcome matters.
     */
    suspend fun getAuthCodeByEmail(
        email: String, retry: Boolean
    ): ApiResponse<Unit>

    suspend fun refreshAccessToken(
        email: String, fcmToken: String, appVersion: String
    ): ApiResponse<SignInResponse>
}
