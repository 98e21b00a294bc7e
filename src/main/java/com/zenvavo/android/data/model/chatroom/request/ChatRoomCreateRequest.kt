/*
 * Gson payload naming one chat target by email; the org id may be null.
 */
package com.zenvavo.android.data.model.chatroom.request

import com.google.gson.annotations.SerializedName

data class ChatRoomCreateRequest(
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("target_org_id")
    val targetOrgId: Long?
)
