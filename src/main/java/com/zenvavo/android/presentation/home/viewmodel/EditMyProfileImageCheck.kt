package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.data.api.s3.S3Api
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.apiBaseUrl
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.MimeType
import com.zenvavo.android.data.model.enumerator.user.IncomingCallPolicy
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import java.io.File
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.orbitmvi.orbit.syntax.Syntax
import retrofit2.Retrofit

/**
 * Saves my profile with a new picture: the JPEG goes to the upload URL the server hands out
 * (profiles/upload-url), the ETag that PUT answers confirms it (profiles/complete-upload), then the
 * name, phone number, status and call policy are saved as editMyInfo saves them. Without a picture
 * only the latter runs. A refused or failed step ends in Failed.
 */
internal suspend fun HomeViewModel.editMyProfileImageCheck(
    intent: Syntax<HomeState, HomeSideEffect>,
    name: String?,
    phoneNumber: String?,
    statusMessage: String?,
    callPolicy: IncomingCallPolicy,
    imageFile: File?,
) {
    try {
        imageFile?.let { file ->
            val upload = accountsRepository.getProfileUploadUrl(file.name, file.length().toInt(), MimeType.JPEG)
            val uploadUrl = (upload as? ApiResponse.Success)?.data?.uploadUrl ?: throw (upload as ApiResponse.Error).e
            // The upload URL is absolute (@Url), so the base URL only completes the builder.
            val put = Retrofit.Builder().baseUrl(apiBaseUrl).build().create(S3Api::class.java)
                .putImage(uploadUrl, file.asRequestBody(MimeType.JPEG.mimeTypeStr.toMediaType()))
            val eTag = put.headers()["ETag"]?.takeIf { put.isSuccessful } ?: throw IOException("profile image upload answered ${put.code()}")
            (accountsRepository.completeProfileUpload(eTag) as? ApiResponse.Error)?.let { throw it.e }
        }
        coroutineScope {
            HomeViewModelEditMyInfoIntent(this@editMyProfileImageCheck, name, phoneNumber, statusMessage, callPolicy, intent).run { invoke() }
        }
    } catch (e: Exception) {
        intent.reduce { state.copy(uiStatus = UiStatus.Failed(e as? CustomException, "update my profile image failed.")) }
    }
}
