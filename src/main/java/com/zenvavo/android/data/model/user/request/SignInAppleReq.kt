/*
 * Sign-in request body that sends an Apple token, FCM token, app version, optional pushkit token
 * and force flag, serialized by Gson.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * devicePlatform defaults to ANDROID, so Kotlin callers may omit it, but then they must pass the
 * later fields as named arguments.
 */
data class SignInAppleReq(
    @SerializedName("apple_token")
    val appleToken: String,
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
