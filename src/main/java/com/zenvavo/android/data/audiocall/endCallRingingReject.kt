/*
 * Rejects a ringing call by leaving with an unwanted code, and leave failures are logged, not
 * thrown.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallRingingReject() {
    try {
        CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.UNWANTED)
    } catch (e: Exception) {
        Log.e("CallManager", "CallManager:endCall, RINGING 수신 거절 - leave 실패, ${e.message}")
    }
}
