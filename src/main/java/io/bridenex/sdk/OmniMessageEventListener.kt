package io.bridenex.sdk

import io.bridenex.sdk.messaging.TMsgReceiveEvent
import io.bridenex.sdk.messaging.TMsgReceiveMessage

/**
 * Receives what the chat room's messaging connection delivers.
 */
interface OmniMessageEventListener {
    fun onMessage(eventMsg: TMsgReceiveMessage)
    fun onEventMessage(event: TMsgReceiveEvent)
    fun onClose()
}
