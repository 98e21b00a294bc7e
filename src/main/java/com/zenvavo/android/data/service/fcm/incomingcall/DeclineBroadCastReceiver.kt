package com.zenvavo.android.data.service.fcm.incomingcall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.service.fcm.ReceiverAction

/**
 * The "Decline" of the incoming-call notification: rejects the ringing call as the lock screen's
 * decline button does. CallManager then cancels the notification and records the call.
 */
class DeclineBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("IncomingCall", "DeclineBroadCastReceiver:onReceive ${intent.action}")
        if (intent.action == ReceiverAction.ACTION_INCOMING_CALL_DECLINE.name) {
            CallManager.endCall()
        }
    }
}
