package com.zenvavo.android.data.model.organization.request

import json.JsonKey

/**
 * Alias is non-null, but nothing here rejects a blank or long value.
 */
data class CreateTeamReq(
    @JsonKey("alias")
    val alias: String,
)
