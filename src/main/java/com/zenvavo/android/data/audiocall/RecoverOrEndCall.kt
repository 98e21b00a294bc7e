/*
 * Polls every 300 ms and tries SDK recovery whenever the network check passes, clearing the
 * recovering flag on success. The first recovery exception stops the polling and resets the
 * abnormal and recovering flags.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import com.zenvavo.android.data.audiocall.CallManager.Companion._isTryingToRecover
import com.zenvavo.android.data.audiocall.CallManager.Companion.checkNetworkActivation
import com.zenvavo.android.data.audiocall.CallManager.Companion.endCall
import com.zenvavo.android.data.audiocall.CallManager.Companion.isAbnormal
import com.zenvavo.android.data.audiocall.CallManager.Companion.sdk

import kotlinx.coroutines.delay

// Retries call recovery for up to five seconds; ends the call if it never succeeds.
internal suspend fun recoverOrEndCall() {
    var success = false
    var error: Exception? = null
    val startTime = System.currentTimeMillis()
    val timeout = 5000L
    // Elapsed time is checked only before each pass, so an attempt that begins at 4.9 s still
    // counts if it succeeds.
    while ((System.currentTimeMillis() - startTime) < timeout && !success) {
        if (checkNetworkActivation()) {
            Log.d("CallManager", "try recoveryCall")
            try {
                sdk.recoveryCall()
                Log.d("CallManager", "success recoveryCall")
                Log.v("Genie", "반복문 종료 플래그 true")
                success = true
                _isTryingToRecover.value = false
            } catch(e: Exception) {
                error = e
                break
            }
        }
        delay(300)
    }

    if(error != null) {
        isAbnormal = false
        _isTryingToRecover.value = false
        Log.e("CallManager", "failed to recoveryCall, ${error.stackTraceToString()}")
    }

    // Reached after a thrown recovery or after five seconds with no active network; a successful
    // recovery skips ending the call.
    if (!success) endCall()
}
