/*
 * Opens a session for the user in the current region only to leave it at once, with the given
 * leave status mapped to an sdk response code; any failure is logged as a warning and swallowed.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import com.zenvavo.android.data.model.enumerator.bridenex.OmniLeaveStatus
import io.bridenex.sdk.types.PublicTypes

internal suspend fun createSessionAndLeaveWithResCodeAsync(userId: String, resCode: OmniLeaveStatus) {
    try {
        CallManager.sdk.createSession(
            userId,
            CallManager.bridenexRegion.value,
            false
        )

        val code = PublicTypes.RESPONSE_CODE.fromCode(resCode.code)
        CallManager.sdk.leave(code)
    } catch (e: Exception) {
        Log.w("CallManager", "failed to leave on createSessionAndLeaveWithResCode, ${e.stackTraceToString()}")
    }
}
