package com.zenvavo.android.data.model.chatroom.request

/**
 * 기존 그룹 채팅방에 멤버를 더 초대하는 Payload
 */
data class GroupChatInvitationCreateRequest(
    val participants: List<ChatRoomCreateRequest>,
)
