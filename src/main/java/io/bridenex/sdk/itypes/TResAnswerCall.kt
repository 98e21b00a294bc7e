/*
 * Serializable reply with result, command, session and room id (JSON key room_id); a missing
 * reason decodes as null.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TResAnswerCall(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,

    @SerialName("room_id")
    var roomId: String,
)
