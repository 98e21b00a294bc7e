/*
 * Gson request body for signing up with a Google token and a name.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * devicePlatform defaults to ANDROID, and localeCode is nullable.
 */
data class SignUpGoogleReq(
    @SerializedName("google_token")
    val googleToken: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("device_platform")
    val devicePlatform: String = "ANDROID",
    @SerializedName("locale_code")
    val localeCode: String?,
)
