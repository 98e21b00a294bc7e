package com.zenvavo.android.data.model.organization.request

import json.JsonKey

/**
 * CountryCode is the only field with a default; callers must pass the rest, even when null.
 */
data class OrganizationContactRequest(
    @JsonKey("alias")
    val alias: String?,
    @JsonKey("memo")
    val memo: String?,
    @JsonKey("country_code")
    val countryCode: String? = null,
    @JsonKey("phone_number")
    val phoneNumber: String?,
    @JsonKey("team_id")
    val teamId: Long?
)
