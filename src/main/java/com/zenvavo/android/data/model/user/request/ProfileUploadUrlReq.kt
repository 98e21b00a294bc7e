package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * fileSize is an Int, so sizes above Int.MAX_VALUE cannot be represented.
 */
data class ProfileUploadUrlReq(
    @b_2("filename")
    val filename: String,
    @b_2("filesize")
    val fileSize: Int,
    @b_2("mime_type")
    val mimeType: String
)
