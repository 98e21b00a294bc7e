/*
 * Defines the serializable screen-list request, carrying a command, session and optional room_id.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TReqScreenList(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("room_id") val roomId: String?,
)
