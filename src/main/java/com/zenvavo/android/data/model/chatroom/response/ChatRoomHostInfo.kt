/*
 * Carries the id and email identifying a chat room's host.
 */
package com.zenvavo.android.data.model.chatroom.response

data class ChatRoomHostInfo (
  val id: Long,
  val email: String
)
