/*
 * Keeps notifications per account by routing calls to the notification DAO of the database chosen
 * by an email. The list view comes back as a Flow, while inserts, deletes, invitation lookups and
 * updates suspend.
 */
package com.zenvavo.android.data.persistence.repository

import kotlinx.coroutines.flow.Flow
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.dao.NotificationDao
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.di.MailringXApplication

object RoomNotificationRepository {
    private fun getDaoForAccount(email: String): NotificationDao {
        return DatabaseManager.getDatabase(MailringXApplication.instance, email)
            .notificationDao()
    }

    /**
     * The DAO insert takes an array, so the single notification is wrapped in a one-element array.
     */
    suspend fun insertNotificationForAccount(email: String, notification: Notification) {
        getDaoForAccount(email).insertNotification(
            arrayOf(notification)
        )
    }

    /**
     * Not suspending: hands the DAO's notification list Flow to the caller.
     */
    fun notificationListUpdate(email: String): Flow<List<Notification>> {
        return getDaoForAccount(email).notificationListUpdate()
    }

    suspend fun deleteNotification(email: String, notification: Notification) {
        getDaoForAccount(email).deleteNotification(notification)
    }

    /**
     * Deletes by id, whereas deleteNotification passes the whole entity to the DAO.
     */
    suspend fun deleteNotificationByIdForAccount(email: String, notificationId: Long) {
        getDaoForAccount(email).deleteNotificationById(notificationId)
    }

    /**
     * action is passed to the DAO as the filter value; the result is a list read once.
     */
    suspend fun getInvitationListWhereAction(email: String, action: String): List<Notification> {
        return getDaoForAccount(email).getInvitationListWhereAction(action)
    }

    suspend fun updateInvitation(email: String, notification: Notification) {
        getDaoForAccount(email).updateInvitation(notification)
    }
}
