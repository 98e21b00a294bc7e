package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Only email is required; authCode and retry may be null.
 */
data class EmailReq(
    @b_2("email")
    val email: String,
    @b_2("auth_code")
    val authCode: String?,
    @b_2("retry")
    val retry: Boolean?
)
