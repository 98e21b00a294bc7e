/*
 * Gson request body for Google sign-in, sending the Google token with FCM, platform and version
 * fields.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * Only pushkitToken and force may be null, and devicePlatform defaults to ANDROID.
 */
data class SignInGoogleReq(
    @SerializedName("google_token")
    val googleToken: String,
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
