package com.zenvavo.android.domain.repository.accounts

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.data.model.user.response.UserResponse
import java.util.Locale

/**
 * Sign-in calls return SignInResponse while sign-up calls return UserResponse; force is nullable
 * on every sign-in, so callers may leave it unset.
 */
interface SigningRepository {

    suspend fun signInByApple(
        appleToken: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String,
        force: Boolean?
    ): ApiResponse<SignInResponse>

    suspend fun signUpByApple(
        appleToken: String, name: String, locale: Locale
    ): ApiResponse<UserResponse>

    suspend fun signInByGoogle(
        googleToken: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String,
        force: Boolean?
    ): ApiResponse<SignInResponse>

    suspend fun signUpByGoogle(
        googleToken: String, name: String, locale: Locale
    ): ApiResponse<UserResponse>


    suspend fun signInByEmail(
        email: String,
        authCode: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String,
        force: Boolean?
    ): ApiResponse<SignInResponse>

    /**
     * Unlike the Apple and Google sign-up calls, name may be null here.
     */
    suspend fun signUpByAuthCode(
        email: String, authCode: String, appVersion: String, name: String?, locale: Locale
    ): ApiResponse<UserResponse>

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
