/*
 * Incoming-call builders pass INCOMING_CALL's name as their channel id.
 */
package com.zenvavo.android.data.service.fcm

enum class NotificationChannelEnum {
    FCM,
    INCOMING_CALL,
    MISSED_CALL,
    MESSAGE,
    CALL_CONNECTED,
    ON_CALL
}
