/*
 * Downloads whatever URL the caller passes, and a non-success status throws instead of returning.
 */
package com.zenvavo.android.data.api.organization

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadService {
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
