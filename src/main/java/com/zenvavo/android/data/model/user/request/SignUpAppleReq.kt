package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * No app version here, unlike the auth-code sign-up; locale code may be null.
 */
data class SignUpAppleReq(
    @b_2("apple_token")
    val appleToken: String,
    @b_2("name")
    val name: String,
    @b_2("device_platform")
    val devicePlatform: String = "ANDROID",
    @b_2("locale_code")
    val localeCode: String?,
)
