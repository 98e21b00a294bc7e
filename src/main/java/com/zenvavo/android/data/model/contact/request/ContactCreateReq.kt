package com.zenvavo.android.data.model.contact.request

import d7.b_2

/**
 * phoneNumber and memo may be null; devicePlatform defaults to "ANDROID".
 */
data class ContactCreateReq(
    @b_2("alias")
    val alias: String,

    @b_2("target_email")
    val targetEmail: String,

    @b_2("phone_number")
    val phoneNumber: String?,

    @b_2("memo")
    val memo: String?,

    @b_2("device_platform")
    val devicePlatform: String = "ANDROID",
)
