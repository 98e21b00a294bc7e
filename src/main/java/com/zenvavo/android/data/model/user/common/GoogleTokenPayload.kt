/*
 * Claims of a Google ID token mapped by Gson. Snake_case keys are renamed explicitly, and iat and
 * exp are kept as Long.
 */
package com.zenvavo.android.data.model.user.common

import com.google.gson.annotations.SerializedName

data class GoogleTokenPayload(
    val iss: String,
    val szp: String,
    val aud: String,
    val sub: String,
    val email: String,
    @field:SerializedName("email_verified") val emailVerified: Boolean,
    val name: String,
    val picture: String,
    @field:SerializedName("given_name") val givenName: String,
    @field:SerializedName("family_name") val familyName: String,
    val iat: Long,
    val exp: Long
)
