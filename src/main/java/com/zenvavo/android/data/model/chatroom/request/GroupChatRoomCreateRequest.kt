package com.zenvavo.android.data.model.chatroom.request

/**
 * 그룹 채팅방 생성 요청 Payload
 */
data class GroupChatRoomCreateRequest(
    val title: String,
    val participants: List<ChatRoomCreateRequest>
)
