/*
 * Delivers each speech result to whoever registered with SttManager.
 */
package com.zenvavo.android.data.audiocall

interface SttManagerEventListener {
    fun onResult(sttMessage: SttResultMsg)
}
