/*
 * Cancels an offered call by leaving with a request-terminated code, and leave errors are only
 * logged.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallOfferedCancel() {
    try {
        CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED)
    } catch (e: Exception) {
        Log.e("CallManager", "CallManager:endCall, OFFERED 발신 취소 - leave 실패, ${e.message}")
    }
}
