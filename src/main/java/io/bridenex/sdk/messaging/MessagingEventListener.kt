/*
 * Callbacks MessagingManager invokes for socket close, incoming messages and events.
 */
package io.bridenex.sdk.messaging

interface MessagingEventListener {
    fun onClose();
    fun onMessage(message: TMsgReceiveMessage);
    fun onEventMessage(event: TMsgReceiveEvent);
}
