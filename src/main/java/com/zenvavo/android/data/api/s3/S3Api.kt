/*
 * Sends a raw body by PUT to whatever absolute URL the caller passes, since @Url replaces any
 * fixed path.
 */
package com.zenvavo.android.data.api.s3

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface S3Api {
    @PUT
    suspend fun putImage(
        @Url url: String,
        @Body file: RequestBody,
    ): Response<ResponseBody>
}
