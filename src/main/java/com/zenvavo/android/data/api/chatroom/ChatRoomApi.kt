/*
 * Declares the Retrofit endpoints that create one-to-one and group chat rooms, invite people into
 * an existing group room and leave a room. Each call suspends and returns the raw Response, so
 * callers must check the status code and a possibly null body themselves instead of catching an
 * exception.
 */
package com.zenvavo.android.data.api.chatroom

import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatInvitationCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatRoomCreateRequest
import com.zenvavo.android.data.model.chatroom.response.ChatRoomResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatRoomApi {
    @POST("/v2/chat-rooms")
    suspend fun createChatRoom(
        @Body chatRoomCreateRequest: ChatRoomCreateRequest,
    ): Response<ChatRoomResponse>

    /**
     * Leaving returns no body, so Unit only marks a success.
     */
    @POST("/v2/chat-rooms/{chatRoomId}/withdrawal")
    suspend fun exitChatRoom(
        @Path("chatRoomId") chatRoomId: Long
    ): Response<Unit>

    @POST("/v2/chat-rooms/groups/{chatRoomId}/invitations")
    suspend fun createGroupChatInvitation(
        @Path("chatRoomId") chatRoomId: Long,
        @Body chatRoomPartiList: GroupChatInvitationCreateRequest,
    ): Response<ChatRoomResponse>

    @POST("/v2/chat-rooms/groups")
    suspend fun createGroupChatRoom(
        @Body groupChatRoomCreateRequest: GroupChatRoomCreateRequest,
    ): Response<ChatRoomResponse>
}
