/*
 * Maintains chat rooms per account by sending each call to the chat-room DAO of that email's
 * database. One-shot lookups and writes suspend, while the room-list views return the DAO's result
 * without suspending.
 */
package com.zenvavo.android.data.persistence.repository

import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.dao.ChatRoomDao
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.di.MailringXApplication

object RoomChatRoomRepository {

    /**
     * Each call resolves the database again from the application instance and the email.
     */
    private fun getDaoForAccount(email: String): ChatRoomDao {
        return DatabaseManager.getDatabase(MailringXApplication.instance, email).chatRoomDao()
    }

    suspend fun upsertChatRoomForAccount(email: String, chatRoom: ChatRoom) {
        getDaoForAccount(email).upsertChatRoom(chatRoom)
    }

    /**
     * The room id given here is the value the DAO matches as the room's sid.
     */
    suspend fun getChatRoomByRoomId(myEmail: String, roomId: Long) =
        getDaoForAccount(myEmail).getChatRoomBySid(roomId)

    fun getChatRoomByRoomIdAsFlow(myEmail: String, roomId: Long) =
        getDaoForAccount(myEmail).getChatRoomBySidAsFlow(roomId)

    /**
     * Lists every room in this account's database along with the DAO's last-message and count
     * data.
     */
    fun getChatRoomsWithLastMessageAndUnreadCount(myEmail: String) =
        getDaoForAccount(myEmail).getChatRoomsWithLastMessagesAndReadCount()

    fun getChatRoomByRoomIdWithLastMessageAndUnreadCount(myEmail: String, roomId: Long) =
        getDaoForAccount(myEmail).getChatRoomByRoomIdWithLastMessagesAndReadCount(roomId)


    suspend fun deleteChatRoom(myEmail: String, roomId: Long) {
        getDaoForAccount(myEmail).deleteChatRoomByRoomId(roomId)
    }

    /**
     * Writes only the offset of the matching room; the room id is matched by the DAO query.
     */
    suspend fun updateLastOffsetByChatRoomId(myEmail: String, roomId: Long, lastOffset: Int) {
        getDaoForAccount(myEmail).updateLastOffsetByChatRoomId(roomId, lastOffset)
    }

}
