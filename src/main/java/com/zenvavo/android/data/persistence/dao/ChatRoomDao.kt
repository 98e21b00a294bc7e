/*
 * Room DAO for chat rooms. It finds rooms by server id or local id, lists them by last
 * modification, loads a room with its related message data, and upserts by server id.
 * upsertChatRoom reads with getChatRoomBySid and then writes with either updateChatRoom or
 * insertChatRoom inside one transaction.
 */
package com.zenvavo.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.ChatRoomWithLastMessageAndUnreadCount
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatRoomDao {
    /**
     * Inserting a second room with an existing server_id violates the unique index and throws
     * instead of replacing.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertChatRoom(chatRoom: ChatRoom): Long

    @Update
    suspend fun updateChatRoom(chatRoom: ChatRoom)

    @Query("SELECT * FROM chat_room WHERE server_id = :sid")
    suspend fun getChatRoomBySid(sid: Long): ChatRoom?

    @Query("SELECT * FROM chat_room WHERE server_id = :sid")
    fun getChatRoomBySidAsFlow(sid: Long): Flow<ChatRoom?>

    /**
     * The transaction loads the room and its related rows from one consistent state. This call is
     * not suspend, so it blocks the calling thread.
     */
    @Transaction
    @Query("SELECT * FROM chat_room WHERE id = :roomId")
    fun getChatRoomByRoomIdWithLastMessagesAndReadCount(roomId: Long): ChatRoomWithLastMessageAndUnreadCount?

    @Transaction
    @Query("SELECT * FROM chat_room ORDER BY modified_at DESC")
    fun getChatRoomsWithLastMessagesAndReadCount(): Flow<List<ChatRoomWithLastMessageAndUnreadCount>>

    /**
     * Matches on the local id, not the server id.
     */
    @Query("UPDATE chat_room SET last_offset = :lastOffset WHERE id = :roomId")
    suspend fun updateLastOffsetByChatRoomId(
        roomId: Long,
        lastOffset: Int,
    )

    /**
     * Messages linked to this room through server_id are removed by the cascade.
     */
    @Query("DELETE FROM chat_room WHERE id = :roomId")
    suspend fun deleteChatRoomByRoomId(roomId: Long)

    @Query("SELECT * FROM chat_room ORDER BY modified_at DESC")
    fun getAllChatRooms(): Flow<List<ChatRoom>>

    /**
     * The incoming room keeps its server fields but takes the stored local id, so the update
     * targets the existing row instead of failing on the server_id index.
     */
    @Transaction
    suspend fun upsertChatRoom(chatRoom: ChatRoom) {
        val existingChatRoom = getChatRoomBySid(chatRoom.sid)
        if (existingChatRoom != null) {
            val updatedChatRoom = chatRoom.copy(id = existingChatRoom.id)
            updateChatRoom(updatedChatRoom)
        } else {
            insertChatRoom(chatRoom)
        }
    }
}
