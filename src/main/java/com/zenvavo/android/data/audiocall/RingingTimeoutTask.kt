/*
 * Ends an outgoing call still in OFFERED when the timer fires, setting NO_ANSWER before endCall
 * runs; otherwise it does nothing.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import java.util.TimerTask

class RingingTimeoutTask : TimerTask() {
    override fun run() {
        if (CallManager.callState == CallState.OFFERED) {
            Log.d("CallManager", "over timer !!!")
            CallManager.callFailureReason = CallFailureReasons.NO_ANSWER
            CallManager.endCall()
        }
    }
}
