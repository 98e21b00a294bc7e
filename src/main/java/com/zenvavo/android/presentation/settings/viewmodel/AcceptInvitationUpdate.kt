/*
 * Extension on SettingViewModel that reads the active account and passes its email with the
 * accepted notification to RoomNotificationRepository.updateInvitation, logging the notification
 * list around the call.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import kotlinx.coroutines.flow.first

internal suspend inline fun SettingViewModel.acceptInvitationUpdate(notification: Notification) {
    // Only the first emission of the account flow is read, and with no active account the function
    // returns before logging or updating.
    val user = accountsDataStore.fetchActiveAccount().first() ?: return

    // 디버깅
    Log.e("notificationList VM 디버깅", "그룹 초대 수락 : ${_notificationList.value}")

    RoomNotificationRepository.updateInvitation(user.email, notification)

    Log.w("echo" ,"초대 수락!!! _notificationList: ${_notificationList.value}")

    // 디버깅
    Log.e("notificationList VM 디버깅", "notificationList : ${_notificationList.value}")
}
