/*
 * Implements AccountsRepository by building a request object from the arguments, calling one of
 * the injected accounts APIs and wrapping that call in request or requestBoolean, so each method
 * returns an ApiResponse. Every method except getUserByEmail goes through bearerApi, and
 * getUserByEmail alone uses basicApi. Enum arguments are turned into strings before sending. The
 * class keeps no state between calls.
 */
package com.zenvavo.android.domain.repository.accounts

import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.ext.requestBoolean
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.MimeType
import com.zenvavo.android.data.model.enumerator.user.IncomingCallPolicy
import com.zenvavo.android.data.model.enumerator.user.ReportType
import com.zenvavo.android.data.model.user.request.EditUserInfoReq
import com.zenvavo.android.data.model.user.request.ProfileUploadCompleteReq
import com.zenvavo.android.data.model.user.request.ProfileUploadUrlReq
import com.zenvavo.android.data.model.user.request.ReportReq
import com.zenvavo.android.data.model.user.request.WithdrawalReq
import com.zenvavo.android.data.model.user.response.BlockUserResponse
import com.zenvavo.android.data.model.user.response.ProfileUploadUrlResponse
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.di.module.network.BearerRetrofit
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * [AccountsRepository] інтерфейсін жүзеге асыратын негізгі репозиторий.
 *
 * Көбіне аутентификацияланған API сұраулары (Bearer токен) үшін пайдаланылады:
 * профильді өңдеу, жою және шығу.
 */
class AccountsRepositoryImpl @Inject constructor(
    @BearerRetrofit private val retrofit: Retrofit,
    private val basicApi: AccountsBasicApi,
    private val bearerApi: AccountsBearerApi,
) : AccountsRepository {
    private val api = retrofit.create(AccountsBearerApi::class.java)

    /**
     * The eTag is wrapped in a ProfileUploadCompleteReq, and the Boolean comes from requestBoolean
     * rather than from a decoded response body.
     */
    override suspend fun completeProfileUpload(eTag: String): ApiResponse<Boolean> =
        requestBoolean {
            bearerApi.completeProfileUpload(ProfileUploadCompleteReq(eTag))
        }

    /**
     * No body is sent, and the outcome reaches the caller only as the Boolean inside the
     * ApiResponse.
     */
    override suspend fun deleteProfile() =
        requestBoolean {
            bearerApi.deleteProfile()
        }

    override suspend fun editMyInfo(
        name: String?,
        phoneNumber: String?,
        statusMessage: String?,
        callPolicy: IncomingCallPolicy,
    ): ApiResponse<UserResponse> =
        request {
            // The call policy is sent as its enum constant name. Renaming a constant changes the
            // value sent.
            bearerApi.patchMe(EditUserInfoReq(name, phoneNumber, statusMessage, callPolicy.name))
        }

    override suspend fun getProfileUploadUrl(
        filename: String,
        fileSize: Int,
        mimeType: MimeType,
    ): ApiResponse<ProfileUploadUrlResponse> =
        request {
            // The MIME type is sent as its mimeTypeStr, not its enum name. Because fileSize is an
            // Int, sizes above Int.MAX_VALUE cannot be passed.
            bearerApi.getProfileUploadUrl(
                ProfileUploadUrlReq(filename, fileSize, mimeType.mimeTypeStr),
            )
        }

    /**
     * No return type is declared here, so it is inferred from request and basicApi.getUserByEmail.
     */
    override suspend fun getUserByEmail(email: String) = request { basicApi.getUserByEmail(email) }

    override suspend fun logout() = requestBoolean { bearerApi.logout() }

    override suspend fun me(): ApiResponse<UserResponse> = request { bearerApi.me() }

    override suspend fun report(
        targetEmail: String,
        reportType: ReportType,
        reason: String,
    ): ApiResponse<BlockUserResponse> =
        request {
            // As with the call policy, the report type is sent as its enum constant name, so
            // renaming a ReportType constant changes the value sent.
            bearerApi.report(ReportReq(targetEmail, reportType.name, reason))
        }

    /**
     * The caller builds the WithdrawalReq, and it is passed to bearerApi unchanged. Inside the
     * lambda, request names that parameter, not the request helper.
     */
    override suspend fun withdrawal(request: WithdrawalReq) = requestBoolean { bearerApi.withdrawal(request) }
}
