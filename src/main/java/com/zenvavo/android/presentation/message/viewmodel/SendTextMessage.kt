package com.zenvavo.android.presentation.message.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomMessageRepository

suspend fun MessageViewModel.sendTextMessage(text: String) {
    Log.d("Message", "+sendMessage: $text")

    // Sent before the room check, so with no current room the text goes out but is never stored.
    val sdkMessage = sdk.msgSendMessage(text)
    val room = _currentChatRoom.value ?: return
    val msg = makeMessageFromSdkEvent(room.sid, sdkMessage)

    Log.d("Message", "-sendMessage Success, $sdkMessage")
    val user = _activeUser.value ?: return
    Log.d("Message", "try upsertMessageForAccount")
    RoomMessageRepository.upsertMessageForAccount(user.email, msg)
    // Runs only after the upsert, using the offset of the message just stored.
    RoomChatRoomRepository.updateLastOffsetByChatRoomId(user.email, room.sid, msg.offset)
}
