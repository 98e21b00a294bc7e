package io.bridenex.sdk

import io.bridenex.sdk.types.OmniEvent

/**
 * Receives the call events of the signalling connection; message is the event's EventXxx object.
 * onClose runs once the connection and its media are released.
 */
interface OmniEventListener {
    fun onEvent(eventName: OmniEvent, message: Any)
    fun onClose()
}
