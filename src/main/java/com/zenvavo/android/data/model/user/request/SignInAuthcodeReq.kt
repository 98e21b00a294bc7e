package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Same shape as SignInAppleReq but keyed by email and authCode; omitting devicePlatform requires
 * named arguments for appVersion onward.
 */
data class SignInAuthcodeReq(
    @b_2("email")
    val email: String,
    @b_2("auth_code")
    val authCode: String,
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
