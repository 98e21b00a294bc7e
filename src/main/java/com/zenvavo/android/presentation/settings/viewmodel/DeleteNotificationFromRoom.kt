/*
 * Removes one notification from the given account's store. It then replaces the model's
 * notification list with a fresh read of that account's list and logs the result.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import kotlinx.coroutines.flow.first

internal class DeleteNotificationFromRoom (
    private val activeAccountEmail: String,
    private val notification: Notification,
    private val model: SettingViewModel
) {
    /**
     * Suspends through both steps. first() takes a single emission of the update flow, so it waits
     * until one arrives and throws NoSuchElementException if the flow ends without emitting.
     */
    suspend operator fun invoke() {
        // Delete first, so that the list read next no longer holds this notification.
        RoomNotificationRepository.deleteNotification(
            activeAccountEmail,
            notification
        )

        // 삭제 후 알림 리스트 업데이트
        model._notificationList.value =
            RoomNotificationRepository.notificationListUpdate(
                activeAccountEmail
            ).first()

        Log.e(
            "Room \uc0ad\uc81c VM \ub514\ubc84\uae45",
            "notificationList : ${model._notificationList.value}"
        )
    }
}
