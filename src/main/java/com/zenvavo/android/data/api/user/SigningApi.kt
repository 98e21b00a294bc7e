/*
 * Groups the server calls that sign a user in or up by auth code, Google or Apple, plus a token
 * refresh and a login-code request. Every sign-in call yields a SignInResponse. Auth-code sign-up
 * yields a SignUpUserResponse, while Google and Apple sign-up yield a UserResponse. Every method
 * returns a Retrofit Response, so status checks fall to the caller.
 */
package com.zenvavo.android.data.api.user

import com.zenvavo.android.data.model.user.request.EmailReq
import com.zenvavo.android.data.model.user.request.SignInAppleReq
import com.zenvavo.android.data.model.user.request.SignInAuthcodeReq
import com.zenvavo.android.data.model.user.request.SignInFcmReq
import com.zenvavo.android.data.model.user.request.SignInGoogleReq
import com.zenvavo.android.data.model.user.request.SignUpAppleReq
import com.zenvavo.android.data.model.user.request.SignUpAuthcodeReq
import com.zenvavo.android.data.model.user.request.SignUpGoogleReq
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.data.model.user.response.SignUpUserResponse
import com.zenvavo.android.data.model.user.response.UserResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("MaximumLineLength")
interface SigningApi {

    @POST("/v2/users/app-login-authcode")
    suspend fun signInByEmail(
        @Body request: SignInAuthcodeReq,
    ): Response<SignInResponse>

    @POST("/v2/users/app-login-google")
    suspend fun signInByGoogle(
        @Body request: SignInGoogleReq,
    ): Response<SignInResponse>

    @POST("/v2/users/app-login-apple")
    suspend fun signInByApple(
        @Body request: SignInAppleReq,
    ): Response<SignInResponse>

    @POST("/v2/users/signup-authcode")
    suspend fun signUpByAuthCode(
        @Body request: SignUpAuthcodeReq,
    ): Response<SignUpUserResponse>

    @POST("v2/users/signup-google")
    suspend fun signUpByGoogle(
        @Body request: SignUpGoogleReq,
    ): Response<UserResponse>

    @POST("/v2/users/signup-apple")
    suspend fun signUpByApple(
        @Body request: SignUpAppleReq,
    ): Response<UserResponse>

    /**
     * Takes a SignInFcmReq but returns the same SignInResponse type as a fresh sign-in, so both
     * can be handled alike.
     */
    @POST("/v2/users/login-fcm")
    suspend fun refreshAccessToken(
        @Body request: SignInFcmReq,
    ): Response<SignInResponse>

    /**
     * Posts to the same path as AuthenticationApi.getLoginAuthenticationCode but declares Unit, so
     * any response body is dropped.
     */
    @POST("/v2/users/authentication/login-code")
    suspend fun getAuthCodeByEmail(
        @Body request: EmailReq,
    ): Response<Unit>
}
