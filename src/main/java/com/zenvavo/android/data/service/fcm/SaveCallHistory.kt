/*
 * Stores a call history row for the callee's account when an incoming call arrives, and logs the
 * result. A failure is logged and does not propagate.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository

class SaveCallHistory(
    private val service: FirebaseCloudMessagingService,
    private val callHistoryResponse: CallHistoryResponse,
) {
    suspend fun run() {
        try {
            // Only the stored copy gets the permission notice, a newline and then the caller alias
            // as its calleeAlias, so the log below shows the unchanged record. A null
            // calleeOmniUserId throws at the !!, and the catch logs it.
            RoomCallHistoryRepository.insertCallHistoryForAccount(
                callHistoryResponse.calleeOmniUserId!!,
                callHistoryResponse.copy(
                    calleeAlias = "(Check Notification Permission)\n${callHistoryResponse.callerAlias}",
                ).toCallHistory(),
            )
            Log.d(service.tag, "successfully save call history into room, ${callHistoryResponse.toCallHistory()}")
        } catch (e: Exception) {
            Log.e(service.tag, "failed to insert call history on incoming call, $e")
        }
    }
}
