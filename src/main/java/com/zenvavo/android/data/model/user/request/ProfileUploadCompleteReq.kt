/*
 * Gson request body that sends the uploaded file's entity tag under the JSON key etag.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

data class ProfileUploadCompleteReq(
    @SerializedName("etag")
    val eTag: String
)
