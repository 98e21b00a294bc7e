package com.zenvavo.android.data.model.organization.response

import com.google.gson.annotations.SerializedName

/**
 * A team (or the organisation) as the create and rename calls return it, and as team_id nests it in
 * member and invitation items.
 */
data class OrgEditResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("alias") val alias: String,
)
