/*
 * Applies a call status change to the locally stored call history row only, without contacting the
 * server. It picks the local user's id from the call's direction and looks up the row by call id.
 * It stamps the connect time for CONNECTED or the end time for LEAVED, and skips the write for
 * fake or AI chatbot calls.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository

suspend fun updateCallHistoryOnlyRoomAsync(currentCall : CallHistoryResponse, callStatus : CallStatus, responseCode : Int?){
    // On a received call the local user is the callee, so the callee id keys the account, and a
    // null id ends the function.
    val callerEmail: String = if (currentCall.received) {
        currentCall.calleeOmniUserId ?: return
    } else {
        currentCall.callerOmniUserId ?: return
    }

    val callSid = currentCall.id

    val existingCallHistory = RoomCallHistoryRepository.findCallHistoryBySidForCurrentAccount(
        email = callerEmail,
        sid = callSid,
    )

    if (existingCallHistory == null) return

    val editCallHistoryResponseToRoom = existingCallHistory.copy(
        callStatus = callStatus.toString(),
        responseCode = responseCode,
        connectedAt = if (callStatus == CallStatus.CONNECTED) System.currentTimeMillis() else existingCallHistory.connectedAt,
        endedAt = if (callStatus == CallStatus.LEAVED) System.currentTimeMillis() else existingCallHistory.endedAt,
        )

    Log.d(
        "CallManager 디버깅",
        "try update call history response to room update, $editCallHistoryResponseToRoom",
    )

    Log.d("CallManager 디버깅",editCallHistoryResponseToRoom.toString())

    if (CallManager.isFakeCall || CallManager.isAiChatbot) {
        return
    }

    RoomCallHistoryRepository.updateCallHistoryForAccount(
        callerEmail,
        editCallHistoryResponseToRoom,
    )
}
