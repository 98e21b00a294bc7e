/*
 * Stores chat messages per account through the message DAO of that email's database, with per-room
 * reads, read marking and deletes.
 */
package com.zenvavo.android.data.persistence.repository

import kotlinx.coroutines.flow.Flow
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.dao.MessageDao
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.di.MailringXApplication

object RoomMessageRepository {
    private fun getDaoForAccount(email: String): MessageDao {
        return DatabaseManager.getDatabase(MailringXApplication.instance, email).messageDao()
    }

    suspend fun upsertMessageForAccount(myEmail: String, message: Message) {
        getDaoForAccount(myEmail).upsertMessage(message)
    }

    /**
     * Not suspending: returns whatever the DAO gives for this room's messages.
     */
    fun getAllMessageByRoomId(myEmail: String, roomId: Long) =
        getDaoForAccount(myEmail).getAllMessagesByChatRoomId(roomId)

    /**
     * Marks every message in the room as read in one DAO call.
     */
    suspend fun updateAllMessageIsReadByRoomId(myEmail: String, roomId: Long) {
        getDaoForAccount(myEmail).updateAllMessageIsReadByRoomId(roomId)
    }


    /**
     * Returns a count for the whole account, not for one room.
     */
    fun getUnreadMessagesCount(myEmail: String): Flow<Int> =
        getDaoForAccount(myEmail).getUnreadMessagesCount()

    suspend fun deleteAllByRoomId(myEmail: String, roomId: Long) {
        getDaoForAccount(myEmail).deleteAllByRoomId(roomId)
    }
}
