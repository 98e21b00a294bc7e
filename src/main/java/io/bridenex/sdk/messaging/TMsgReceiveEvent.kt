package io.bridenex.sdk.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A room event pushed by the messaging server: a member joined, left or read up to offset, or an
 * invitation failed.
 */
@Serializable
data class TMsgReceiveEvent(
    val type: MSG_TYPE,
    val action: MSG_EVENT_ACTION,
    @SerialName("room_id")
    val roomId: Int,
    val sender: String? = null,
    val offset: Long? = null,
    val timestamp: Long? = null,
)
