/*
 * Serializable request body for destroying the room named by roomId, sent as room_id, within a
 * session.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TReqDestroyRoom(
    val cmd: REQ_CMD,
    val session:  String,
    @SerialName("room_id")
    val roomId: String
)
