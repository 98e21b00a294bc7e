package com.zenvavo.android.data.model.contact.request

import com.google.gson.annotations.SerializedName

/**
 * Every field but devicePlatform may be null; devicePlatform defaults to "ANDROID".
 */
data class ContactCreateReq(
    @SerializedName("alias")
    val alias: String?,

    @SerializedName("target_email")
    val targetEmail: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("memo")
    val memo: String?,

    @SerializedName("device_platform")
    val devicePlatform: String = "ANDROID",
)
