package com.zenvavo.android.data.audiocall

/**
 * Set by the incoming-call foreground service, which owns the incoming-call notification.
 */
interface IncomingCallServiceListener {
    fun cancelNotification(notificationId: Int?)
}
