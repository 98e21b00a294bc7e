/*
 * Fetches one chat room by id as a suspend call, and HTTP errors arrive inside the returned
 * Response, not as exceptions.
 */
package com.zenvavo.android.data.api.chatroom

import com.zenvavo.android.data.model.chatroom.response.ChatRoomResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ChatRoomSelectableApi {
    @GET("/v2/chat-rooms/{chatRoomId}")
    suspend fun getChatRoomInfo(
        @Path("chatRoomId") chatRoomId: Long,
    ): Response<ChatRoomResponse>
}
