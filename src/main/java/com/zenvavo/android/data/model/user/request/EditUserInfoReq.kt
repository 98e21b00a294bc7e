package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * All four fields are nullable, so a caller can leave any of them unset.
 */
data class EditUserInfoReq(
    @b_2("name")
    val name: String?,
    @b_2("phone_number")
    val phoneNumber: String?,
    @b_2("status_message")
    val statusMessage: String?,
    @b_2("call_policy")
    val callPolicy: String?
)
