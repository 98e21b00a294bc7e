package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Carries just the non-null eTag string under the "etag" key.
 */
data class ProfileUploadCompleteReq(
    @b_2("etag")
    val eTag: String
)
