/*
 * One page of organization invites: Gson maps the JSON "items" array to invitedList, each entry an
 * OrganizationInviteResponse, with paging data in meta.
 */
package com.zenvavo.android.data.model.organization.response

import com.zenvavo.android.data.model.common.PaginationMeta
import com.google.gson.annotations.SerializedName

data class InviteMemberListResponse(
    @SerializedName("items")
    val invitedList: List<OrganizationInviteResponse>,
    val meta: PaginationMeta
) {
    /**
     * Here team_id holds a nested OrgEditResponse object, not a numeric id as in
     * InviteGroupMemberRes; target email and invite status may be null.
     */
    data class OrganizationInviteResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("modified_at")
        val modifiedAt: String,
        @SerializedName("target_email")
        val targetEmail: String?,
        @SerializedName("invite_status")
        val inviteStatus: String?,
        @SerializedName("alias")
        val alias: String,
        @SerializedName("bookmark")
        val bookmark: String,
        @SerializedName("memo")
        val memo: String,
        @SerializedName("phone_number")
        val phoneNumber: String? = null,
        @SerializedName("team_id")
        val teamId: OrgEditResponse?
    )
}
