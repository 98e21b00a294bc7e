package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Same fields as the Apple sign-up, with a Google token instead.
 */
data class SignUpGoogleReq(
    @b_2("google_token")
    val googleToken: String,
    @b_2("name")
    val name: String,
    @b_2("device_platform")
    val devicePlatform: String = "ANDROID",
    @b_2("locale_code")
    val localeCode: String?,
)
