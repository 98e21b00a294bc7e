/*
 * Posts one email, wrapped in an EmailReq, to several authentication endpoints. Each returns the
 * raw response body inside a Retrofit Response.
 */
package com.zenvavo.android.data.api.user

import com.zenvavo.android.data.model.user.request.EmailReq

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("MaximumLineLength")
interface AuthenticationApi {
    @POST("/v2/users/authentication")
    suspend fun emailAuthentication(
        @Body request: EmailReq,
    ): Response<ResponseBody>

    /**
     * The generic, signup and login code requests share the same EmailReq body and differ only in
     * path.
     */
    @POST("/v2/users/authentication/code")
    suspend fun getAuthenticationCode(@Body request: EmailReq): Response<ResponseBody>

    @POST("/v2/users/authentication/signup-code")
    suspend fun getSignUpEmailVerificationCode(@Body request: EmailReq): Response<ResponseBody>

    @POST("/v2/users/authentication/login-code")
    suspend fun getLoginAuthenticationCode(@Body request: EmailReq): Response<ResponseBody>

    /**
     * The outcome can only be read from the status code or the raw body.
     */
    @POST("/v2/users/validity-email")
    suspend fun checkEmailValidation(@Body request: EmailReq): Response<ResponseBody>
}
