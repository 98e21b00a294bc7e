/*
 * Logs each STT result and passes it to CallManager's message listener, if set.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

class CallManagerSttListener : SttManagerEventListener {
    override fun onResult(message: SttResultMsg) {
        Log.d("STT", "onResult: " + message)

        CallManager.sttMessageListener?.onMyMessage(message)
    }
}
