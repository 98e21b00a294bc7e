/*
 * Implements MessageRepository by forwarding each call, with its arguments unchanged, to
 * ChatRoomApi inside the shared request helper. That helper turns the API call into the
 * ApiResponse the interface promises, and the class keeps no state besides the injected API.
 */
package com.zenvavo.android.domain.repository.message

import com.zenvavo.android.data.api.chatroom.ChatRoomApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatInvitationCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatRoomCreateRequest
import javax.inject.Inject

class MessageRepositoryImpl @Inject constructor(
    private val api: ChatRoomApi
) : MessageRepository {
    /**
     * Return types here are inferred from request, so they must match the interface's declared
     * ApiResponse types or the override will not compile.
     */
    override suspend fun createGroupChatInvitation(chatRoomId: Long, chatRoomPartiList: GroupChatInvitationCreateRequest) =
        request { api.createGroupChatInvitation(chatRoomId, chatRoomPartiList) }

    override suspend fun createGroupChatRoom(groupChatRoomCreateRequest: GroupChatRoomCreateRequest) =
        request { api.createGroupChatRoom(groupChatRoomCreateRequest) }

    override suspend fun createChatRoom(chatRoomCreateRequest: ChatRoomCreateRequest) =
        request { api.createChatRoom(chatRoomCreateRequest) }

    override suspend fun exitChatRoom(chatRoomId: Long) =
        request { api.exitChatRoom(chatRoomId) }
}
