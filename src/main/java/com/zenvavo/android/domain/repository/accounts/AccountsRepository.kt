/*
 * Declares the suspend account operations: reading the current user or one found by email, editing
 * profile fields, uploading a profile image, deleting the profile, logout, withdrawal and
 * reporting a user. Every call returns an ApiResponse wrapper rather than a bare value, so callers
 * handle results through that type.
 */
package com.zenvavo.android.domain.repository.accounts

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.MimeType
import com.zenvavo.android.data.model.enumerator.user.IncomingCallPolicy
import com.zenvavo.android.data.model.enumerator.user.ReportType
import com.zenvavo.android.data.model.user.request.WithdrawalReq
import com.zenvavo.android.data.model.user.response.BlockUserResponse
import com.zenvavo.android.data.model.user.response.ProfileUploadUrlResponse
import com.zenvavo.android.data.model.user.response.UserResponse

interface AccountsRepository {
    suspend fun me(): ApiResponse<UserResponse>

    suspend fun getUserByEmail(email: String): ApiResponse<UserResponse>

    /**
     * callPolicy is required, while name, phoneNumber and statusMessage may be null.
     */
    suspend fun editMyInfo(
        name: String?,
        phoneNumber: String?,
        statusMessage: String?,
        callPolicy: IncomingCallPolicy,
    ): ApiResponse<UserResponse>

    /**
     * fileSize is an Int, so it cannot carry a value above Int.MAX_VALUE.
     */
    suspend fun getProfileUploadUrl(
        filename: String,
        fileSize: Int,
        mimeType: MimeType,
    ): ApiResponse<ProfileUploadUrlResponse>

    /**
     * Takes only the eTag string, with no filename or URL, and returns a Boolean inside the
     * ApiResponse.
     */
    suspend fun completeProfileUpload(eTag: String): ApiResponse<Boolean>

    suspend fun deleteProfile(): ApiResponse<Boolean>

    suspend fun logout(): ApiResponse<Boolean>

    /**
     * Unlike the other methods, which take plain fields, withdrawal takes a prepared WithdrawalReq
     * object.
     */
    suspend fun withdrawal(request: WithdrawalReq): ApiResponse<Boolean>

    suspend fun report(
        targetEmail: String,
        reportType: ReportType,
        reason: String,
    ): ApiResponse<BlockUserResponse>
}
