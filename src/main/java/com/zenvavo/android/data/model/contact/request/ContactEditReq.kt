/*
 * Gson request body whose fields are all nullable; devicePlatform defaults to "ANDROID" when the
 * caller omits it.
 */
package com.zenvavo.android.data.model.contact.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike ContactCreateReq, it carries bookmark and lets devicePlatform be set to null explicitly.
 */
data class ContactEditReq(
    @SerializedName("alias")
    val alias: String?,

    @SerializedName("target_email")
    val targetEmail: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("bookmark")
    val bookmark: Boolean?,

    @SerializedName("memo")
    val memo: String?,

    @SerializedName("device_platform")
    val devicePlatform: String? = "ANDROID",
)
