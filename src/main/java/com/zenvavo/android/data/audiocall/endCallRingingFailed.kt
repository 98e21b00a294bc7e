/*
 * Leaves a ringing call with a temporarily-unavailable code, and logs any leave failure instead of
 * rethrowing it.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallRingingFailed() {
    try {
        CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE)
    } catch (e: Exception) {
        Log.e("CallManager", "CallManager:endCall, RINGING 수신 실패 - leave 실패, ${e.message}")
    }
}
