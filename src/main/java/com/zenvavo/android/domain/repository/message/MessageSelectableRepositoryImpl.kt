/*
 * Implements the room lookup by passing the id straight to ChatRoomSelectableApi inside the shared
 * request helper, which yields the ApiResponse that the interface declares.
 */
package com.zenvavo.android.domain.repository.message

import com.zenvavo.android.data.api.chatroom.ChatRoomSelectableApi
import com.zenvavo.android.data.ext.request
import javax.inject.Inject

class MessageSelectableRepositoryImpl @Inject constructor(
    private val api: ChatRoomSelectableApi
) : MessageSelectableRepository {
    override suspend fun getChatRoomInfo(chatRoomId: Long) =
        request { api.getChatRoomInfo(chatRoomId) }
}
