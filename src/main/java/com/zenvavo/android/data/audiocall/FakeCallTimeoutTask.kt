/*
 * Ends a fake call still in RINGING when the timer fires; in any other state it does nothing.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import java.util.TimerTask

class FakeCallTimeoutTask : TimerTask() {
    override fun run() {
        if (CallManager.callState == CallState.RINGING) {
            Log.d("CallManager", "over fake call ringing timer !!!")
            CallManager.endCall()
        }
    }
}
