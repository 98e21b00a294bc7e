/*
 * Request body that pairs a room id, sent under the key room_id, with a call title.
 */
package com.zenvavo.android.data.model.organization.request

import com.google.gson.annotations.SerializedName

data class CreateGroupCallReq(
    @SerializedName("room_id")
    val roomId: String,
    val title: String
)
