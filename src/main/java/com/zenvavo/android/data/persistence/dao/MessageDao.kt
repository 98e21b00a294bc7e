/*
 * Room DAO for chat messages per chat room, with a read-then-write upsert keyed by room and
 * offset_id and a read flag that feeds an unread count.
 */
package com.zenvavo.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zenvavo.android.data.persistence.entity.Message
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    @Query("SELECT * FROM message WHERE chat_room_id = :chatRoomId")
    fun getAllMessagesByChatRoomId(chatRoomId: Long): Flow<List<Message>>

    @Insert
    suspend fun insertMessages(vararg messages: Message)

    @Query("DELETE FROM message WHERE chat_room_id = :roomId")
    suspend fun deleteAllByRoomId(roomId: Long)

    @Update
    suspend fun updateMessage(message: Message)

    @Query("SELECT * FROM message WHERE chat_room_id = :roomId AND offset_id = :offset")
    suspend fun getMessageByRoomIdAndOffset(roomId: Long, offset: Int): Message?

    @Transaction
    suspend fun upsertMessage(message: Message) {
        // A row with the same room and offset is overwritten: the incoming message takes the
        // stored id so that @Update targets that row; otherwise it is inserted as new.
        val existingMessage = getMessageByRoomIdAndOffset(message.roomId, message.offset)
        if (existingMessage != null) {
            val updatedChatRoom = message.copy(id = existingMessage.id)
            updateMessage(updatedChatRoom)
        } else {
            insertMessages(message)
        }
    }

    /**
     * Counts unread messages across all rooms, not a single room.
     */
    @Query("SELECT COUNT(id) FROM message WHERE is_read = 0")
    fun getUnreadMessagesCount(): Flow<Int>

    /**
     * Marking a room as read changes the count that the flow above emits.
     */
    @Query("UPDATE message SET is_read = 1 where chat_room_id = :roomId")
    suspend fun updateAllMessageIsReadByRoomId(roomId: Long)
}
