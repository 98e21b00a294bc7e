/*
 * Defines the serializable room-info request, carrying a command, session and optional room_id.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TReqRoomInfo(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("room_id") val roomId: String?,
)
