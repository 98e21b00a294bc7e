package com.zenvavo.android.data.service.fcm

import android.content.Context
import android.util.Log
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.fcm.FcmChatMessage
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomMessageRepository
import com.zenvavo.android.data.service.notification.messageNotification
import com.zenvavo.android.domain.repository.message.MessageSelectableRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * Handles a CHAT_MESSAGE push for the account in target_email: reads the room with that account's
 * token, names its participants, stores the room and the unread message, then posts the message
 * notification.
 */
internal suspend fun emitChatMessage(
    gson: Gson,
    chatMessageFCMJson: String,
    entryPoint: FirebaseServiceEntryPoint,
    tokenDataStore: TokenDataStore,
    context: Context,
    messageSelectableRepository: MessageSelectableRepository,
) {
    val chatMessage = gson.fromJson(chatMessageFCMJson, FcmChatMessage::class.java)
    val targetEmail = chatMessage.targetEmail
    val body = chatMessage.message
    // The selectable client sends the messaging token, so it must be the target account's token
    // before the room is read.
    tokenDataStore.storeMessagingAccessToken(targetEmail, tokenDataStore.fetchAccessToken(targetEmail).first())
    val response = messageSelectableRepository.getChatRoomInfo(body.roomId)
    if (response !is ApiResponse.Success) {
        Log.e("Message", "failed to get chat room of fcm message: $response")
        return
    }
    val chatRoom = response.data.toChatRoom()
    chatRoom.participants = chatRoom.participants.map {
        ParticipantAliasLoader(it, entryPoint.accountsRepository, targetEmail).run().second
    }
    RoomChatRoomRepository.upsertChatRoomForAccount(targetEmail, chatRoom)
    val message = Message(
        id = 0L,
        roomId = chatRoom.sid,
        timestamp = body.timestamp,
        type = body.type,
        action = body.action,
        text = body.text,
        imageUrl = body.imageUrl,
        sender = body.sender,
        offset = body.offset,
        isRead = false
    )
    RoomMessageRepository.upsertMessageForAccount(targetEmail, message)
    RoomChatRoomRepository.updateLastOffsetByChatRoomId(targetEmail, chatRoom.sid, message.offset)
    messageNotification(context, chatRoom, message)
}
