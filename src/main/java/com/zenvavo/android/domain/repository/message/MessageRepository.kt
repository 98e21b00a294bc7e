/*
 * Declares the suspending chat-room operations the app can request: creating one-to-one rooms and
 * group rooms, inviting people into an existing group room, and leaving a room. Each operation
 * answers with an ApiResponse.
 */
package com.zenvavo.android.domain.repository.message

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatInvitationCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatRoomCreateRequest
import com.zenvavo.android.data.model.chatroom.response.ChatRoomResponse

interface MessageRepository {
    suspend fun createGroupChatInvitation(chatRoomId: Long, chatRoomPartiList: GroupChatInvitationCreateRequest): ApiResponse<ChatRoomResponse>

    suspend fun createGroupChatRoom(groupChatRoomCreateRequest: GroupChatRoomCreateRequest): ApiResponse<ChatRoomResponse>

    suspend fun createChatRoom(chatRoomCreateRequest: ChatRoomCreateRequest): ApiResponse<ChatRoomResponse>

    /**
     * Leaving yields ApiResponse<Unit>, so unlike the create calls it returns no room data to the
     * caller.
     */
    suspend fun exitChatRoom(chatRoomId: Long): ApiResponse<Unit>
}
