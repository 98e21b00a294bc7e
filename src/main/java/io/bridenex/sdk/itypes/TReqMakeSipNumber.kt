/*
 * Serializable request that carries a command and session, with an optional call number and room
 * id.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both optional fields are serialized under snake_case names.
 */
@Serializable
internal data class TReqMakeSipNumber(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("call_number")
    val callNumber: String?,
    @SerialName("room_id")
    val roomId: String?,
)
