/*
 * Saves a message received from the messaging SDK for the active user and moves the open chat
 * room's last offset to that message's offset; without an open room or active user nothing is
 * saved.
 */
package com.zenvavo.android.presentation.message.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomMessageRepository
import io.bridenex.sdk.messaging.TMsgReceiveMessage

suspend fun saveReceivedMessage(eventMsg: TMsgReceiveMessage, self: MessageViewModel) {
    Log.d("Message", "onMessage: $eventMsg")

    val chatRoom = self._currentChatRoom.value ?: return
    var message = self.makeMessageFromSdkEvent(chatRoom.sid, eventMsg)
    // Messages carrying an image are rebuilt as image messages
    if (eventMsg.imageUrl != null) {
        message = self.makeImageMessageFromSdkEvent(chatRoom.sid, eventMsg)
    }
    val activeUser = self._activeUser.value ?: return

    Log.d("Message", "try upsertMessageForAccount")
    RoomMessageRepository.upsertMessageForAccount(activeUser.email, message)
    // Runs after the upsert, so a throwing upsert leaves the stored offset unchanged.
    RoomChatRoomRepository.updateLastOffsetByChatRoomId(
        activeUser.email,
        chatRoom.sid,
        message.offset
    )
}
