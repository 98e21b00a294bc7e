/*
 * Records a call status change both in the local call history row and on the server. The local
 * step picks the local user's id from the call's direction, finds the row by call id and stamps
 * the connect or end time. A null id or a missing row only skips that step. The server edit always
 * runs afterwards, and its success or error is only logged.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository

suspend fun updateCallHistoryWithRoomAsync(currentCall : CallHistoryResponse, callStatus : CallStatus, responseCode : Int?){
    val callerEmail: String? = if (currentCall.received) {
        currentCall.calleeOmniUserId
    } else {
        currentCall.callerOmniUserId
    }
    if (callerEmail != null){
        val callSid = currentCall.id

        val existingCallHistory = RoomCallHistoryRepository.findCallHistoryBySidForCurrentAccount(
            email = callerEmail,
            sid = callSid,
        )

        if (existingCallHistory != null) {
            // Other fields keep their stored values; for example, a LEAVED update keeps the
            // earlier connectedAt and sets endedAt to now.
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

            // Fake calls and AI chatbot calls are not stored locally, but are still reported to the server below
            if (!CallManager.isFakeCall && !CallManager.isAiChatbot) {
                RoomCallHistoryRepository.updateCallHistoryForAccount(
                    callerEmail,
                    editCallHistoryResponseToRoom,
                )
            }
        } else {
            Log.e("CallManager 디버깅", "not found existingCallHistory!!!")
        }
    }

    // The server gets the enum name while the local row stores toString(), and the callee platform
    // is always reported as ANDROID.
    val editCallHistoryApiResponse =
        CallManager.callHistoryRepository.editCallHistory(
            callHistoryId = currentCall.id,
            callStatus = callStatus.name,
            calleeDevicePlatform = "ANDROID",
            responseCode,
        )

    if (editCallHistoryApiResponse is ApiResponse.Success) {
        Log.d(
            "CallManager 디버깅",
            "successfully update call history, ${editCallHistoryApiResponse.data}",
        )
    }

    // An error is logged as a warning only; the function neither retries nor throws, so callers
    // cannot tell a failed server update apart.
    if (editCallHistoryApiResponse is ApiResponse.Error) {
        Log.w(
            "CallManager 디버깅",
            "failed to update call history, ${editCallHistoryApiResponse.e.stackTraceToString()}",
        )
    }
}
