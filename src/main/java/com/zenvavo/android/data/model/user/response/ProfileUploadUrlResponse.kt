/*
 * Gson fills both String properties from the upload_url and url JSON keys.
 */
package com.zenvavo.android.data.model.user.response

import com.google.gson.annotations.SerializedName

data class ProfileUploadUrlResponse(
    @SerializedName("upload_url") val uploadUrl: String,
    @SerializedName("url") val url: String
)
