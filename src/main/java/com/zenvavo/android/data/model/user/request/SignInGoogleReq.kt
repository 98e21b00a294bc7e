package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Device platform defaults to "ANDROID"; pushkit token and force may be null.
 */
data class SignInGoogleReq(
    @b_2("google_token")
    val googleToken: String,
    @b_2("fcm_token")
    val fcmToken: String,
    @b_2("device_platform")
    val devicePlatform: String = "ANDROID",
    @b_2("app_version")
    val appVersion: String,
    @b_2("pushkit_token")
    val pushkitToken: String?,
    @b_2("force")
    val force: Boolean?
)
