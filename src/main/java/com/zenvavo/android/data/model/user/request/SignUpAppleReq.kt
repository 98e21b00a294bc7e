/*
 * Gson request body for signing up with an Apple token and a name.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * devicePlatform defaults to ANDROID, and localeCode is nullable.
 */
data class SignUpAppleReq(
    @SerializedName("apple_token")
    val appleToken: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("device_platform")
    val devicePlatform: String = "ANDROID",
    @SerializedName("locale_code")
    val localeCode: String?,
)
