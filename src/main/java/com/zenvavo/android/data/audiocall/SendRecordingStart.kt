package com.zenvavo.android.data.audiocall

import android.util.Log

import com.google.gson.Gson

/**
 * Nothing is sent when no user email is known. Send failures are logged and swallowed.
 */
suspend fun CallManager.Companion.sendRecordingStart(recordingOn: Boolean) {
        val email = currentUserEmail ?: return
        val event = RecordingEvent("SYSTEM", "RECORDING_NOTI", email, recordingOn)
        val json = Gson().toJson(event)
        try {
            sdk.sendMessage(json)
        } catch (e: Exception) {
            Log.e("OMNI", "failed to send recording noti message, $e")
        }
    }
