/*
 * Covers server calls about the signed-in user: fetching and editing the user, reporting, profile
 * image upload-URL, completion and deletion, withdrawal and logout. Every method returns a
 * Retrofit Response, so HTTP failures arrive as unsuccessful responses rather than as exceptions.
 */
package com.zenvavo.android.data.api.user

import com.zenvavo.android.data.model.user.request.EditUserInfoReq
import com.zenvavo.android.data.model.user.request.ProfileUploadCompleteReq
import com.zenvavo.android.data.model.user.request.ProfileUploadUrlReq
import com.zenvavo.android.data.model.user.request.ReportReq
import com.zenvavo.android.data.model.user.request.WithdrawalReq
import com.zenvavo.android.data.model.user.response.BlockUserResponse
import com.zenvavo.android.data.model.user.response.ProfileUploadUrlResponse
import com.zenvavo.android.data.model.user.response.UserResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

@Suppress("MaximumLineLength")
interface AccountsBearerApi {
    @GET("/v2/users/me")
    suspend fun me(): Response<UserResponse>

    /**
     * A report returns a BlockUserResponse, not an empty body.
     */
    @POST("/v2/users/me/reports")
    suspend fun report(
        @Body request: ReportReq,
    ): Response<BlockUserResponse>

    @POST("/v2/users/me/profiles/upload-url")
    suspend fun getProfileUploadUrl(
        @Body request: ProfileUploadUrlReq,
    ): Response<ProfileUploadUrlResponse>

    @POST("/v2/users/me/profiles/complete-upload")
    suspend fun completeProfileUpload(
        @Body request: ProfileUploadCompleteReq,
    ): Response<ResponseBody>

    /**
     * Takes no body and acts on the current user's profiles as a whole.
     */
    @DELETE("/v2/users/me/profiles")
    suspend fun deleteProfile(): Response<ResponseBody>

    /**
     * An edit returns a UserResponse, the same type that me() yields.
     */
    @PATCH("/v2/users/me")
    suspend fun patchMe(
        @Body request: EditUserInfoReq,
    ): Response<UserResponse>

    @POST("/v2/users/me/withdrawal")
    suspend fun withdrawal(
        @Body request: WithdrawalReq,
    ): Response<ResponseBody>

    /**
     * Sits under /v2/users rather than /v2/users/me, and sends no body.
     */
    @POST("/v2/users/app-logout")
    suspend fun logout(): Response<ResponseBody>
}
