/*
 * Declares the Room schema: the seven entities, schema version 5, and one generated DAO per entity
 * group. Instances come from DatabaseManager, which adds the migrations and type converters this
 * schema needs.
 */
package com.zenvavo.android.data.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zenvavo.android.data.persistence.dao.CallHistoryDao
import com.zenvavo.android.data.persistence.dao.ChatRoomDao
import com.zenvavo.android.data.persistence.dao.ContactDao
import com.zenvavo.android.data.persistence.dao.GroupCallParticipantDao
import com.zenvavo.android.data.persistence.dao.MessageDao
import com.zenvavo.android.data.persistence.dao.NotificationDao
import com.zenvavo.android.data.persistence.dao.OrgMemberDao
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.entity.OrgMember

/**
 * The version must equal the last migration's end version, or Room cannot open an older file. With
 * exportSchema false, no schema JSON is written at build time.
 */
@Database(
    entities = [
        OrgMember::class,
        CallHistory::class,
        GroupCallParticipant::class,
        Contact::class,
        ChatRoom::class,
        Message::class,
        Notification::class,
    ],
    version = 5,
    exportSchema = false,
)
/**
 * Room generates the subclass, so the DAO getters need no body and are called on an instance from
 * DatabaseManager.
 */
abstract class XphoneDatabase : RoomDatabase() {
    abstract fun orgMemberDao(): OrgMemberDao

    abstract fun callHistoryDao(): CallHistoryDao

    abstract fun contactDao(): ContactDao

    abstract fun groupCallPartiDao(): GroupCallParticipantDao

    abstract fun chatRoomDao(): ChatRoomDao

    abstract fun messageDao(): MessageDao

    abstract fun notificationDao(): NotificationDao
}
