/*
 * Sign-in request body that pairs an email with its auth code, plus an FCM token, platform, app
 * version, optional pushkit token and force flag, serialized by Gson.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * devicePlatform defaults to ANDROID, and because the fields after it have no defaults, a caller
 * that omits it must name appVersion and the rest.
 */
data class SignInAuthcodeReq(
    @SerializedName("email")
    val email: String,
    @SerializedName("auth_code")
    val authCode: String,
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("device_platform")
    val devicePlatform: String = "ANDROID",
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("pushkit_token")
    val pushkitToken: String?,
    @SerializedName("force")
    val force: Boolean?
)
