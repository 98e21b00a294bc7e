/*
 * Leaves a fake call with an OK code, and logs the message instead of throwing if leave fails.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log
import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallFakeCall() {
    try {
        CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.OK)
    } catch (e: Exception) {
        Log.e("CallManager", "CallManager:endCall, fake call 종료 leave 실패, ${e.message}")
    }
}
