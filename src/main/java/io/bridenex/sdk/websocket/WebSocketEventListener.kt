/*
 * Receives server events and trickle messages as raw text, plus socket closure.
 */
package io.bridenex.sdk.websocket

import io.bridenex.sdk.itypes.EVENT_CMD

interface WebSocketEventListener {
    fun onEvent(cmd: EVENT_CMD, text: String)
    fun onTrickle(text: String)
    fun onClose()
}
