/*
 * Pairs a chat room with its nullable latest message and an unread count.
 */
package com.zenvavo.android.data.persistence.entity

data class ChatRoomWithLastMessageAndUnreadCount(
    val chatRoom: ChatRoom,
    val message: Message?,
    val unreadCount: Int,
)
