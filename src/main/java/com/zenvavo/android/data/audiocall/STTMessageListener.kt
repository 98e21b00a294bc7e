package com.zenvavo.android.data.audiocall

/**
 * Speech-to-text results during a call: the other party's (onMessage) and this user's own
 * (onMyMessage).
 */
interface STTMessageListener {
    fun onMessage(message: SttResultMsg)
    fun onMyMessage(message: SttResultMsg)
}
