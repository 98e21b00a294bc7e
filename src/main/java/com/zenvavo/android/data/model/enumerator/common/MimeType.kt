package com.zenvavo.android.data.model.enumerator.common

/**
 * The content type of a profile image upload, sent as mimeTypeStr.
 */
enum class MimeType(val mimeTypeStr: String) {
    JPEG("image/jpeg"),
}
