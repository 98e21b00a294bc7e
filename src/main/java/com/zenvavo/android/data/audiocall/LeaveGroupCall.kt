/*
 * Notifies the group-call listener, then leaves the SDK call, logging rather than rethrowing any
 * failure.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import com.zenvavo.android.data.audiocall.CallManager.Companion.groupCallListener
import com.zenvavo.android.data.audiocall.CallManager.Companion.isAbnormal
import com.zenvavo.android.data.audiocall.CallManager.Companion.sdk

internal suspend fun leaveGroupCall() {
    try {
        if(isAbnormal) groupCallListener?.disconnect()
        else groupCallListener?.exit()

        // Still runs when the listener is null, but an exception from the listener skips it.
        sdk.leave()
    } catch (e: Exception) {
        Log.e("CallManager", "CallManager:endCall, JOINED_GROUP_CALL 통화 종료 - leave 실패, ${e.message}")
    }
}
