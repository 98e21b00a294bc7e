package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Email with auth code; device platform defaults to "ANDROID".
 */
data class SignUpAuthcodeReq(
    @b_2("email")
    val email: String,
    @b_2("auth_code")
    val authCode: String,
    @b_2("app_version")
    val appVersion: String,
    @b_2("name")
    val name: String,
    @b_2("device_platform")
    val devicePlatform: String = "ANDROID",
    @b_2("locale_code")
    val localeCode: String?,
)
