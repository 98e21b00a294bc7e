/*
 * Pairs a chat room with its latest message, which may be absent.
 */
package com.zenvavo.android.data.persistence.entity

data class ChatRoomWithLastMessage(
    val chatRoom: ChatRoom,
    val message: Message?,
)
