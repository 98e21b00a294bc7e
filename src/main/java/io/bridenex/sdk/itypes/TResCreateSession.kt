/*
 * Serializable result record: JSON keys user_id and turn_info map to userId and turnInfo, and
 * reason and turnInfo default to null when missing.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TResCreateSession(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
    @SerialName("user_id")
    var userId: String,
    @SerialName("turn_info")
    var turnInfo: TurnInfo? = null,
)
