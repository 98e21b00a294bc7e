package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * devicePlatform defaults to "ANDROID", so later arguments need names to skip it; the nullable
 * fields still need explicit values.
 */
data class SignInAppleReq(
    @b_2("apple_token")
    val appleToken: String,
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
