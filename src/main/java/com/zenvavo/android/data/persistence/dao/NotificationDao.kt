/*
 * Room DAO for notifications: a newest-first Flow for the list, a lookup filtered by action, and
 * insert, update and two delete paths, one by id and one by entity.
 */
package com.zenvavo.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zenvavo.android.data.persistence.entity.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Query("SELECT * FROM notifications ORDER BY created_at DESC")
    fun notificationListUpdate(): Flow<List<Notification>>

    @Query("SELECT * FROM notifications where action = :action")
    suspend fun getInvitationListWhereAction(action: String): List<Notification>

    @Update
    suspend fun updateInvitation(notification: Notification)

    @Insert
    suspend fun insertNotification(notification: Array<Notification>)

    /**
     * Deletes by id alone, so no loaded entity is needed.
     */
    @Query("DELETE FROM notifications WHERE id = :notificationId")
    suspend fun deleteNotificationById(notificationId: Long)

    @Delete
    suspend fun deleteNotification(notification: Notification)
}
