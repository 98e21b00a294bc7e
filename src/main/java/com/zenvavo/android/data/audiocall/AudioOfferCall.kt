/*
 * Places outgoing calls. Each function opens a session in the current region and sends an offer,
 * or, for the AI chatbot, plays a connect sound and starts the chatbot. It then creates an STT
 * manager in the stored translation language and records the current call history for the account.
 * A session failure is only logged, and the offer still goes ahead. An offer failure sets
 * callFailureReason from the first digit run in the error message, reports it to commonListener
 * when one is set, and ends the call.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import com.zenvavo.android.data.service.player.OfferCallConnectSoundPlayer
import io.bridenex.sdk.types.PublicTypes
import kotlinx.coroutines.flow.first
import org.webrtc.SurfaceViewRenderer
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository

internal suspend fun audioOfferCallAsync(userEmail: String, calleeEmail: String) {
    try {
        // Inner try: a createSession exception is logged and swallowed, so the offer is attempted
        // with whatever mySession held before.
        try {
            Log.d("CallManager", "+CallManager:audioOfferCall:createSession, region: ${CallManager.bridenexRegion.value}")
            CallManager.mySession = CallManager.sdk.createSession(
                userEmail,
                CallManager.bridenexRegion.value,
                false
            ).session
            Log.d("CallManager", "-CallManager:audioOfferCall:createSession")
        } catch (e: Exception) {
            Log.e("CallManager", "failed to createSession: ${e.stackTraceToString()}")
        }

        val currentLanguageCodeName = CallManager.settingDataStore.fetchTransLang().first()

        Log.d("CallManager", "+CallManager:audioOfferCall:offerCall")
        // The chatbot path ignores calleeEmail and the stored language, and passes a fixed ko-KR
        // locale to the sdk.
        if (CallManager.isAiChatbot) {
            OfferCallConnectSoundPlayer.startPlaying()

            CallManager.sdk.aiChatbot(userEmail, "ko-KR")
        } else {
            CallManager.sdk.offerCall(
                PublicTypes.CALL_TYPE.audiocall,
                calleeEmail,
                null,
                null
            )
        }
        Log.d("CallManager", "-CallManager:audioOfferCall:offerCall")

        // Created after the offer returns, with isAiChatbot passed through; a thrown offer skips
        // both STT setup and history recording.
        CallManager.sttManager = SttManager(userEmail, currentLanguageCodeName, CallManager.isAiChatbot)
        CallManager.sttManager?.setSttManagerEventListener(CallManager.sttListener)

        // History is written only when currentCallHistory is set and converts to a non-null
        // record.
        CallManager.currentCallHistory?.toCallHistory()?.let {
            RoomCallHistoryRepository.insertCallHistoryForAccount(userEmail, it)
        }
    } catch (e: Exception) {
        Log.e("CallManager", "failed to offerCall: ${e.stackTraceToString()}")

        e.message?.let { errMsg ->
            Log.e("CallManager", "find errMsg: $errMsg")
            val regex = Regex("[0-9]+")
            val matchResult = regex.find(errMsg)
            // Example: the message "code 4321: busy" gives "4321", which maps to BUSY just like
            // 4305; any other code gives FAIL.
            if (matchResult != null) {
                val errCode = matchResult.value

                if (errCode.startsWith("4305")) {
                    // busy 상태
                    CallManager.callFailureReason = CallFailureReasons.BUSY
                } else if (errCode.startsWith("4321")) {
                    CallManager.callFailureReason = CallFailureReasons.BUSY
                } else {
                    CallManager.callFailureReason = CallFailureReasons.FAIL
                    Log.w("CallManager", "4305, 4321 외 offerCall 실패 케이스, $errMsg")
                }

                Log.e("CallManager", "emit callFailure, ${CallManager.callFailureReason}")
                // Only a delivered failure ends the call here; without a listener it falls through
                CallManager.commonListener?.let { listener ->
                    listener.callFailure(CallManager.callFailureReason!!)
                    CallManager.endCall()

                    // Returning skips the fall-through logging and the endCall at the end of the
                    // catch.
                    return
                }
            }

            // Reached when no digits are found, or when digits were found but no listener is set,
            // so this "Unknown error" log also covers the second case.
            Log.e("CallManager", "Unknown error on audio offerCall, $errMsg")
        } ?: run {
            Log.e("CallManager", "Not exists error message on audio offerCall, ${e.stackTraceToString()}")
        }

        CallManager.endCall()
    }
}

/**
 * The video form of audioOfferCallAsync: the same session, offer, STT and history steps, with the
 * two renderers handed to the sdk. A failed offer sets the failure reason from the error's code
 * and ends the call.
 */
internal suspend fun videoOfferCallAsync(
    userEmail: String,
    calleeEmail: String,
    localViewRenderer: SurfaceViewRenderer,
    remoteViewRenderer: SurfaceViewRenderer
) {
    try {
        try {
            CallManager.mySession = CallManager.sdk.createSession(userEmail, CallManager.bridenexRegion.value, false).session
        } catch (e: Exception) {
            Log.e("CallManager", "failed to createSession: ${e.stackTraceToString()}")
        }

        val currentLanguageCodeName = CallManager.settingDataStore.fetchTransLang().first()
        CallManager.sdk.offerCall(PublicTypes.CALL_TYPE.videocall, calleeEmail, localViewRenderer, remoteViewRenderer)

        CallManager.sttManager = SttManager(userEmail, currentLanguageCodeName, false)
        CallManager.sttManager?.setSttManagerEventListener(CallManager.sttListener)

        CallManager.currentCallHistory?.toCallHistory()?.let {
            RoomCallHistoryRepository.insertCallHistoryForAccount(userEmail, it)
        }
    } catch (e: Exception) {
        Log.e("CallManager", "failed to video offerCall: ${e.stackTraceToString()}")
        // Same code-to-reason mapping as the audio path, in one expression. Unlike the audio path,
        // the call ends once whether or not a listener is set, and no listener is called when
        // there is no code.
        val errCode = e.message?.let { Regex("[0-9]+").find(it)?.value }
        if (errCode != null) {
            val reason = if (errCode.startsWith("4305") || errCode.startsWith("4321")) CallFailureReasons.BUSY else CallFailureReasons.FAIL
            CallManager.callFailureReason = reason
            CallManager.commonListener?.callFailure(reason)
        }
        CallManager.endCall()
    }
}
