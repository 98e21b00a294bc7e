/*
 * Declares one suspending lookup that fetches a single chat room's details by id, wrapped in
 * ApiResponse.
 */
package com.zenvavo.android.domain.repository.message

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.response.ChatRoomResponse

interface MessageSelectableRepository {
    suspend fun getChatRoomInfo(chatRoomId: Long): ApiResponse<ChatRoomResponse>
}
