/*
 * Describes one chat room member as Gson reads it; lastOffset, alias and profileUrl stay mutable
 * after parsing.
 */
package com.zenvavo.android.data.model.chatroom.response

import com.google.gson.annotations.SerializedName

data class ChatRoomParticipant(
  @SerializedName("target_email")
  val targetEmail: String,
  @SerializedName("target_org_id")
  val targetOrgId: Long?,
  var lastOffset: Int,
  var alias: String,
  var profileUrl: String?,
)
