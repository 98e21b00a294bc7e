/*
 * Saves an incoming call's history entry into the Room store of the account keyed by
 * calleeOmniUserId. Any exception from the conversion or the insert is caught and logged, so it
 * never reaches the caller.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import com.renmebex.utils.common.log.LogUtil

internal class SaveIncomingCallHistory(
    private val callHistoryResponse: CallHistoryResponse,
    private val service: FirebaseCloudMessagingService,
) {
    suspend fun execute() {
        try {
            // Unlike the LEAVED handlers, a null callee id throws inside the try and is only logged.
            val currentUE = callHistoryResponse.calleeOmniUserId!!
            val callHistory = callHistoryResponse.toCallHistory()
            RoomCallHistoryRepository.insertCallHistoryForAccount(currentUE, callHistory)

            // The log message converts the response again instead of reusing callHistory, so
            // toCallHistory runs twice on success.
            Log.d(
                service.tag,
                "successfully save call history into room, ${callHistoryResponse.toCallHistory()}",
            )
        } catch (e: Exception) {
            LogUtil.e(service.tag, "failed to insert call history on incoming call, ", e)
        }
    }
}
