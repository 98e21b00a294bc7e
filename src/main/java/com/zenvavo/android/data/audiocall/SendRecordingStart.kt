package com.zenvavo.android.data.audiocall

import android.util.Log

import com.google.gson.Gson

/**
 * Asks the server to start or stop recording the room, tells the room by the RECORDING_NOTI message
 * and the host's own screen through the group call listener (the server does not echo the message
 * back). Nothing is sent when no user email is known. Send failures are logged and swallowed.
 */
suspend fun CallManager.Companion.sendRecordingStart(recordingOn: Boolean) {
        val email = currentUserEmail ?: return
        val event = RecordingEvent("SYSTEM", "RECORDING_NOTI", email, recordingOn)
        val json = Gson().toJson(event)
        try {
            if (recordingOn) sdk.recordingStart() else sdk.recordingStop()
            sdk.sendMessage(json)
            groupCallListener?.recordingState(recordingOn)
        } catch (e: Exception) {
            Log.e("OMNI", "failed to send recording noti message, $e")
        }
    }
