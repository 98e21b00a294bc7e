/*
 * Serializable payload of an event command, a session string and a boolean event flag.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class NotiCancel (
    val cmd : EVENT_CMD,
    val session : String,
    val event : Boolean
)
