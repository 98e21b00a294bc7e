/*
 * Answers an incoming audio call. It picks the audio route, then either triggers the sdk's callMe
 * for a fake call or answers the real call and starts speech-to-text in the stored translation
 * language. It then starts the on-call service. Any exception is mapped from the first run of
 * digits in its message to a CallFailureReasons value, and the call is ended.
 */
package com.zenvavo.android.data.audiocall

import android.telecom.CallAudioState
import android.util.Log
import io.bridenex.sdk.types.PublicTypes
import kotlinx.coroutines.flow.first

internal suspend fun audioAnswerCallAsync(callerEmail: String) {
    try {
        // Bluetooth when a supported Bluetooth device is available, otherwise the earpiece
        if (CallManager._supportedBluetoothDevices.value.isNotEmpty()) {
            CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
        } else {
            CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
        }

        Log.d("CallManager", "+CallManager:audioAnswerCall:answerCall - isFakeCall: ${CallManager.isFakeCall}")

        // With no current user email, neither branch runs, but the on-call service still starts.
        CallManager.currentUserEmail?.let { calleeId ->
            if (CallManager.isFakeCall) {
                Log.d("CallManager", "call sdk callMe")

                CallManager.sdk.callMe(calleeId)
            } else {
                CallManager.sdk.answerCall(
                    PublicTypes.CALL_TYPE.audiocall,
                    callerEmail,
                    null,
                    null
                )

                val currentLanguageCodeName = CallManager.settingDataStore.fetchTransLang().first()

                // Built only after answerCall returns, so a throwing answer skips speech-to-text
                // setup entirely.
                CallManager.sttManager =
                    SttManager(calleeId, currentLanguageCodeName, isAiChatbot = false)
                CallManager.sttManager?.setSttManagerEventListener(CallManager.sttListener)
            }
        }

        CallManager.startOnCallService()

        Log.d("CallManager", "-CallManager:audioAnswerCall:answerCall")
    } catch (e: Exception) {
        Log.e("CallManager", "failed to answerCall: ${e.stackTraceToString()}")

        e.message?.let { errMsg ->
            val regex = Regex("[0-9]+")
            val matchResult = regex.find(errMsg)

            if (matchResult != null) {
                val errCode = matchResult.value

                if (errCode.startsWith("4303")) {
                    CallManager.callFailureReason = CallFailureReasons.NO_ANSWER
                } else {
                    CallManager.callFailureReason = CallFailureReasons.FAIL
                    Log.w("CallManager", "4303 외 answerCall 실패 케이스, $errMsg")
                }
            } else {
                // A message without digits leaves callFailureReason as it was before the call.
                Log.e("CallManager", "Unknown error on audio answerCall, $errMsg")
            }
        } ?: run {
            Log.e("CallManager", "Not exists error message on audio answerCall, ${e.stackTraceToString()}")
        }

        CallManager.endCall()
    }
}
