package com.zenvavo.android.data.model.user.common

import d7.b_2

/**
 * iat and exp follow the ID-token claims: issue and expiry times in epoch seconds.
 */
data class GoogleTokenPayload(
    val iss: String,
    val szp: String,
    val aud: String,
    val sub: String,
    val email: String,
    @field:b_2("email_verified") val emailVerified: Boolean,
    val name: String,
    val picture: String,
    @field:b_2("given_name") val givenName: String,
    @field:b_2("family_name") val familyName: String,
    val iat: Long,
    val exp: Long
)
