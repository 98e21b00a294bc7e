/*
 * Leaves a connected, answered call with an OK code, and a failed leave is only logged and never
 * rethrown.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallConnectedAnsweredFinish() {
    try {
        CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.OK)
    } catch (e: Exception) {
        Log.e("CallManager", "CallManager:endCall, CONNECTED_ANSWERED 통화 종료 - leave 실패, ${e.message}")
    }
}
