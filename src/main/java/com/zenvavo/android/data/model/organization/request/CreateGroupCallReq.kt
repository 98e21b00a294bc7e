package com.zenvavo.android.data.model.organization.request

import json.JsonKey

/**
 * Only roomId is annotated, with key "room_id"; title has no annotation.
 */
data class CreateGroupCallReq(
    @JsonKey("room_id")
    val roomId: String,
    val title: String
)
