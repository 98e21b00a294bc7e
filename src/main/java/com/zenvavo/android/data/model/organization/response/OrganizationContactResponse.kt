package com.zenvavo.android.data.model.organization.response

import com.google.gson.annotations.SerializedName

/**
 * The organisation member as the edit call returns it.
 */
data class OrganizationContactResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("alias") val alias: String?,
    @SerializedName("memo") val memo: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("team_id") val teamId: OrgEditResponse?,
)
