/*
 * Describes a file to upload, giving its name, size and MIME type, as a Gson body with the keys
 * filename, filesize and mime_type.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * fileSize is an Int, so it cannot hold values above 2,147,483,647.
 */
data class ProfileUploadUrlReq(
    @SerializedName("filename")
    val filename: String,
    @SerializedName("filesize")
    val fileSize: Int,
    @SerializedName("mime_type")
    val mimeType: String
)
