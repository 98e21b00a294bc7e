package com.zenvavo.android.data.model.chatroom.response

import d7.b_2

/**
 * targetOrgId may be null; lastOffset, alias and profileUrl stay mutable after parsing.
 */
data class ChatRoomParticipant(
  @b_2("target_email")
  val targetEmail: String,
  @b_2("target_org_id")
  val targetOrgId: Long?,
  var lastOffset: Int,
  var alias: String,
  var profileUrl: String?,
)
