/*
 * Gson-mapped claims of an access token payload; the JSON key user_id fills userId.
 */
package com.zenvavo.android.presentation.utils

import com.google.gson.annotations.SerializedName

data class AccessTokenPayload(
    @SerializedName("user_id")
    val userId: Long,
    val email: String,
    val role: String,
    val iat: Long,
    val exp: Long
)
