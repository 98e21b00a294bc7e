/*
 * Answers an incoming video call for the signed-in user and starts the ongoing-call service. It
 * first picks the audio route. It then either triggers the SDK's callMe for a fake call, or
 * answers through the SDK with both renderers and creates a new SttManager in the saved
 * translation language, wired to the shared STT listener. Any exception sets a failure reason from
 * the error message and ends the call.
 */
package com.zenvavo.android.data.audiocall

import android.telecom.CallAudioState
import android.util.Log
import io.bridenex.sdk.types.PublicTypes
import kotlinx.coroutines.flow.first
import org.webrtc.SurfaceViewRenderer

internal suspend fun videoAnswerCallAsync(
    callerEmail: String,
    localRenderer: SurfaceViewRenderer,
    remoteRenderer: SurfaceViewRenderer
) {
    try {
        // Bluetooth when a Bluetooth device is available, otherwise the earpiece
        if (CallManager._supportedBluetoothDevices.value.isNotEmpty()) {
            CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
        } else {
            CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
        }

        Log.d("CallManager", "+CallManager:videoAnswerCall:answerCall - isFakeCall: ${CallManager.isFakeCall}")
        val calleeEmail = CallManager.currentUserEmail
        // With no signed-in email, neither the answer nor the STT setup happens, but the call
        // service still starts.
        if (calleeEmail != null) {
            if (CallManager.isFakeCall) {
                Log.d("CallManager", "call sdk callMe")
                CallManager.sdk.callMe(calleeEmail)
            } else {
                CallManager.sdk.answerCall(
                    PublicTypes.CALL_TYPE.videocall,
                    callerEmail,
                    localRenderer,
                    remoteRenderer
                )

                val transLang = CallManager.settingDataStore.fetchTransLang().first()

                // Replaces any earlier SttManager held by CallManager, then attaches the shared
                // listener to the new one.
                CallManager.sttManager = SttManager(
                    email = calleeEmail,
                    locale = transLang,
                    isAiChatbot = false
                )
                CallManager.sttManager?.setSttManagerEventListener(CallManager.sttListener)
            }
        }

        CallManager.startOnCallService()

        Log.d("CallManager", "-CallManager:videoAnswerCall:answerCall")
    } catch (e: Exception) {
        Log.e("CallManager", "failed to answerCall: ${e.stackTraceToString()}")
        val errorDetailMessage = e.message
        if (errorDetailMessage != null) {
            val numberRegex = """[0-9]+""".toRegex()
            // Only the first run of digits is checked; for example, "code 4303: timeout" yields
            // "4303" and NO_ANSWER, while a message without digits leaves callFailureReason
            // unchanged.
            val match = numberRegex.find(errorDetailMessage)
            if (match != null) {
                val errorCodeString = match.value
                // Error code 4303 is treated as the call not being answered
                if (errorCodeString.contains("4303")) {
                    CallManager.callFailureReason = CallFailureReasons.NO_ANSWER
                } else {
                    CallManager.callFailureReason = CallFailureReasons.FAIL
                    Log.w("CallManager","4303 외 answerCall 실패 케이스, $errorDetailMessage")
                }
            } else {
                Log.e("CallManager", "Unknown error on audio answerCall, $errorDetailMessage")
            }
        } else {
            Log.e("CallManager", "Not exists error message on audio answerCall, ${e.stackTraceToString()}")
        }

        // Runs on every failure, whether or not a reason was set.
        CallManager.endCall()
    }
}
