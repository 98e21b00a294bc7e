/*
 * Request body inviting a member by email; only targetEmail is non-nullable, so alias, memo, phone
 * number and team id may be left null.
 */
package com.zenvavo.android.data.model.organization.request

import com.google.gson.annotations.SerializedName

data class InviteGroupMemberReq(
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("memo")
    val memo: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("team_id")
    val teamId: Long?
)
