/*
 * Serializable request carrying a command, a session, a room id, an optional secret and an
 * optional user name, with two keys written in snake_case.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TReqJoinRoom(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("room_id") val roomId: String,
    val secret: String?,
    @SerialName("user_name") val userName: String?
)
