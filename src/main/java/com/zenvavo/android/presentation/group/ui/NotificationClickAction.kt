/*
 * Binds one notification and its invitation payload to the click callback, giving a no-argument
 * function that can serve as an onClick; each call forwards the same two values.
 */
package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.Notification

class NotificationClickAction(
    private val onNotificationClick: (Notification, FCMPayloadInvitation) -> Unit,
    private val notification: Notification,
    private val notificationGson: FCMPayloadInvitation
) : Function0<Unit> {
    override fun invoke() {
        onNotificationClick(notification, notificationGson)
    }
}
