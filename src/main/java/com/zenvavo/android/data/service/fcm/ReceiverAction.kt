/*
 * Value names serve as intent actions for accepting or declining calls.
 */
package com.zenvavo.android.data.service.fcm

enum class ReceiverAction {
    ACTION_INCOMING_CALL_ACCEPT,
    ACTION_INCOMING_CALL_DECLINE
}
