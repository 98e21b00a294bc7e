/*
 * Holds one user's record for kotlinx.serialization; timestamps and codes stay as raw strings and
 * nothing here parses them.
 */
package com.zenvavo.android.data.model.user.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so under default Json settings every key must be present; only the
 * nullable fields accept null.
 */
@Serializable
data class User(
    val id: Int,
    val createdAt: String,
    val modifiedAt: String,
    val email: String,
    val name: String,
    val localeCode: String,
    val devicePlatform: String,
    val qrcodeUrl: String,
    val callPolicy: String,
    val role: String?,
    val socialType: String?,
    val countryCode: String?,
    val phoneNumber: String?,
    val statusMessage: String?,
    val profileUrl: String?,
    val orgIds: List<OrgId>
)
