/*
 * Records a left call in the callee's history, overriding callStatus to "LEAVED" and responseCode
 * to TEMPORARILY_UNAVAILABLE.
 */
package com.zenvavo.android.data.service.fcm

import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import io.bridenex.sdk.types.PublicTypes

internal class SaveLeavedCallAsUnavailable(
    private val callHistoryResponse: CallHistoryResponse,
) {
    suspend fun execute() {
        // Nothing here catches errors, so a null callee id throws out of execute to the caller.
        val currentUE = callHistoryResponse.calleeOmniUserId!!
        val callHistory = callHistoryResponse.copy().toCallHistory().copy(
            callStatus = "LEAVED",
            responseCode =
                PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code,
        )
        RoomCallHistoryRepository.insertCallHistoryForAccount(currentUE, callHistory)
    }
}
