/*
 * When run, resets CallManager's shared per-call state so a later call starts clean. It cancels
 * the active notification before its id is cleared, nulls the session, user, history and failure
 * fields, and resets the call flags along with the mute and recovery values. It then releases
 * speech-to-text, signals the incoming-call screen to finish, and ends with the call state set to
 * IDLE.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import com.zenvavo.android.data.audiocall.CallManager.Companion._isAudioMute
import com.zenvavo.android.data.audiocall.CallManager.Companion._isTryingToRecover
import com.zenvavo.android.data.audiocall.CallManager.Companion.isAiChatbot
import com.zenvavo.android.data.audiocall.CallManager.Companion.callFailureReason
import com.zenvavo.android.data.audiocall.CallManager.Companion.callState
import com.zenvavo.android.data.audiocall.CallManager.Companion.connectedAt
import com.zenvavo.android.data.audiocall.CallManager.Companion.currentCallHistory
import com.zenvavo.android.data.audiocall.CallManager.Companion.currentNotificationId
import com.zenvavo.android.data.audiocall.CallManager.Companion.currentUserEmail
import com.zenvavo.android.data.audiocall.CallManager.Companion.isFakeCall
import com.zenvavo.android.data.audiocall.CallManager.Companion.incomingCallListener
import com.zenvavo.android.data.audiocall.CallManager.Companion.isAbnormal
import com.zenvavo.android.data.audiocall.CallManager.Companion.isBusyAnswer
import com.zenvavo.android.data.audiocall.CallManager.Companion.isCallCanceled
import com.zenvavo.android.data.audiocall.CallManager.Companion.isEndCallByOther
import com.zenvavo.android.data.audiocall.CallManager.Companion.mySession
import com.zenvavo.android.data.audiocall.CallManager.Companion.setShouldFinishIncomingCallActivity
import com.zenvavo.android.data.audiocall.CallManager.Companion.startedEndCall
import com.zenvavo.android.data.audiocall.CallManager.Companion.stopRingingTimer
import com.zenvavo.android.data.audiocall.CallManager.Companion.sttManager

import java.util.TimerTask

class TimeoutTask : TimerTask() {
    override fun run() {
        Log.d("CallManager", "---freeCallManagerResources")
        // This must come before currentNotificationId is cleared below, or the id passed here
        // would already be null.
        incomingCallListener?.cancelNotification(currentNotificationId)

        mySession = null
        currentUserEmail = null
        callFailureReason = null
        connectedAt = null
        currentCallHistory = null
        currentNotificationId = null
        isFakeCall = false
        isAiChatbot = false
        startedEndCall = false
        isEndCallByOther = false
        isBusyAnswer = false
        _isAudioMute.value = false
        isAbnormal = false
        isCallCanceled = false
        _isTryingToRecover.value = false

        // Stopping first keeps a dropped manager from continuing to record. With a null manager
        // both steps do nothing.
        sttManager?.stopRecording()
        sttManager = null

        // Requested whether or not an incoming-call screen is currently shown.
        setShouldFinishIncomingCallActivity(true)

        stopRingingTimer()
        // IDLE is assigned only after every other field above has been reset.
        callState = CallState.IDLE
    }
}
