/*
 * Leaves a connected, offered call with an OK code, and any leave exception is logged and then
 * swallowed.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallConnectedOfferedFinish() {
    try {
        CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.OK)
    } catch (e: Exception) {
        Log.e("CallManager", "CallManager:endCall, CONNECTED_OFFERED 통화 종료 - leave 실패, ${e.message}")
    }
}
