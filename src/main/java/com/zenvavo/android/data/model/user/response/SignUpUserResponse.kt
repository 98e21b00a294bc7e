/*
 * Gson maps a user record's snake_case JSON keys onto these properties; the last four are
 * nullable, so those keys may be missing or null.
 */
package com.zenvavo.android.data.model.user.response

import com.google.gson.annotations.SerializedName

/**
 * The ANDROID default applies only when Kotlin code calls this constructor; Gson's reflective
 * creation skips Kotlin defaults, so a missing device_platform key leaves that property null.
 */
data class SignUpUserResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("locale_code") val localeCode: String,
    @SerializedName("device_platform") val devicePlatform: String = "ANDROID",
    @SerializedName("qrcode_url") val qrcodeUrl: String,
    @SerializedName("call_policy") val callPolicy: String,
    @SerializedName("social_type") val socialType: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("status_message") val statusMessage: String?,
    @SerializedName("profile_url") val profileUrl: String?
)
