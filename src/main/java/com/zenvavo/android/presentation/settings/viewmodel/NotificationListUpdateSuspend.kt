/*
 * Streams the account's notifications into _notificationList through
 * NotificationListUpdateCollector. The call suspends until the flow completes or the coroutine is
 * cancelled.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository

suspend fun SettingViewModel.notificationListUpdateSuspend(activeAccountEmail: String) {
    RoomNotificationRepository.notificationListUpdate(activeAccountEmail)
        .collect(NotificationListUpdateCollector(this))
}
