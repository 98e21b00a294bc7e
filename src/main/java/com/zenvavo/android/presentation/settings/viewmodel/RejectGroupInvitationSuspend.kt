/*
 * Passes the given notification to RoomNotificationRepository.updateInvitation under the active
 * account's email. It then logs the current notification list and reduces no screen state.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import kotlinx.coroutines.flow.first

suspend fun SettingViewModel.rejectGroupInvitationSuspend(cloneNotification: Notification) {
    // With no active account the function returns here, before any update.
    val activeAccountEmail = accountsDataStore.fetchActiveAccount().first()?.email ?: return

    RoomNotificationRepository.updateInvitation(activeAccountEmail, cloneNotification)

    Log.e("notificationList VM 디버깅", "notificationList : ${_notificationList.value}")
}
