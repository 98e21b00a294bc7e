/*
 * Request body describing a contact's alias, memo, phone and team, with every field nullable.
 */
package com.zenvavo.android.data.model.organization.request

import com.google.gson.annotations.SerializedName

data class OrganizationContactRequest(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("memo")
    val memo: String?,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("team_id")
    val teamId: Long?
)
