package com.zenvavo.android.data.model.organization.request

import json.JsonKey

/**
 * Only targetEmail is required; alias, memo, phoneNumber and teamId may be null.
 */
data class InviteGroupMemberReq(
    @JsonKey("target_email")
    val targetEmail: String,
    @JsonKey("alias")
    val alias: String?,
    @JsonKey("memo")
    val memo: String?,
    @JsonKey("phone_number")
    val phoneNumber: String?,
    @JsonKey("team_id")
    val teamId: Long?
)
