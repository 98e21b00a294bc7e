package com.zenvavo.android.presentation.message.viewmodel

import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import io.bridenex.sdk.messaging.TMsgReceiveEvent

/**
 * Returns without writing when no chat room is open, no user is active, or the event carries no
 * offset.
 */
suspend fun updateOffsetOnEvent(self: MessageViewModel, event: TMsgReceiveEvent) {
    val chatRoom = self._currentChatRoom.value ?: return
    val activeUser = self._activeUser.value ?: return
    val offset = event.offset ?: return

    RoomChatRoomRepository.updateLastOffsetByChatRoomId(
        activeUser.email,
        chatRoom.sid,
        offset.toInt()
    )
}
