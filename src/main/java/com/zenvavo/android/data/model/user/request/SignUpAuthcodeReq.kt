/*
 * Gson request body for sign-up by email and auth code, also sending app version, name, platform
 * and locale.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * devicePlatform defaults to ANDROID, and localeCode is nullable.
 */
data class SignUpAuthcodeReq(
    @SerializedName("email")
    val email: String,
    @SerializedName("auth_code")
    val authCode: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("device_platform")
    val devicePlatform: String = "ANDROID",
    @SerializedName("locale_code")
    val localeCode: String?,
)
