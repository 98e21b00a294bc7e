package com.zenvavo.android.presentation.message.viewmodel

import com.zenvavo.android.data.persistence.entity.ChatRoomWithLastMessageAndUnreadCount
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository

/**
 * Starts tracking database changes related to the chat room list.
 * The tracked list is stored in `_chatRoomList`, rooms with unread messages first,
 * then by the timestamp of their last message, newest first.
 *
 * @param myEmail email of the current user.
 */
internal suspend fun MessageViewModel.fetchChatRoomListLaunch(myEmail: String) {
    // Collect suspends for as long as the flow keeps emitting, and each emission replaces the
    // whole list. Rooms with no last message sort after the others in their unread group.
    RoomChatRoomRepository.getChatRoomsWithLastMessageAndUnreadCount(myEmail)
        .collect { chatList: List<ChatRoomWithLastMessageAndUnreadCount> ->
            _chatRoomList.value = chatList.sortedWith(
                compareByDescending<ChatRoomWithLastMessageAndUnreadCount> { it.unreadCount > 0 }
                    .thenByDescending { it.message?.timestamp }
            )
        }
}
