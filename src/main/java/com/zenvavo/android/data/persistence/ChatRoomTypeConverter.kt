/*
 * Room type converters that store the participant list as Gson JSON text in one column and read it
 * back.
 */
package com.zenvavo.android.data.persistence

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant

/**
 * Stores a chat room's participants as one JSON text in chat_room.participants.
 */
class ChatRoomTypeConverter {
    @TypeConverter
    fun fromParticipantList(value: List<ChatRoomParticipant>): String = Gson().toJson(value)

    /**
     * The TypeToken keeps the element type, so items come back as ChatRoomParticipant objects and
     * not as generic maps.
     */
    @TypeConverter
    fun toParticipantList(value: String): List<ChatRoomParticipant> =
        Gson().fromJson(value, object : TypeToken<List<ChatRoomParticipant>>() {}.type)
}
