/*
 * Result of inviting one group member, mapped by Gson from snake_case keys; memo, phone number and
 * team id may be absent or null.
 */
package com.zenvavo.android.data.model.organization.response

import com.google.gson.annotations.SerializedName

data class InviteGroupMemberRes(
    @SerializedName("id")
    val id: String,
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("invite_type")
    val inviteType: String,
    @SerializedName("memo")
    val memo: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("team_id")
    val teamId: Long?
)
