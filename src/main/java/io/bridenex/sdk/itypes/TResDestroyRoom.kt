/*
 * Serializable result record whose JSON key room_id maps to roomId; reason defaults to null when
 * missing.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TResDestroyRoom(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
    @SerialName("room_id")
    var roomId: String,
)
