/*
 * Trickle response carrying one TIceCandidate for a session, track and room; the room uses JSON
 * key room_id.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TResTrickle(
    var cmd: RES_CMD,
    var session: String,
    var track: Int,

    @SerialName("room_id")
    var roomId: String,
    var candidate: TIceCandidate
)
