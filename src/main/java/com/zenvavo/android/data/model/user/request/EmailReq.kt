/*
 * Pairs an email address with an optional auth code and retry flag as a Gson request body.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

data class EmailReq(
    @SerializedName("email")
    val email: String,
    @SerializedName("auth_code")
    val authCode: String?,
    @SerializedName("retry")
    val retry: Boolean?
)
