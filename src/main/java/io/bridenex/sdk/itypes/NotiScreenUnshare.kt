/*
 * Serializable event record of command, session, flag, user, room type and call type; snake_case
 * keys such as user_id map to camelCase fields.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotiScreenUnshare (
    val cmd: EVENT_CMD,
    val session: String,
    val event: Boolean,
    @SerialName("user_id")
    val userId: String,
    @SerialName("room_type")
    val roomType: PublicTypes.ROOM_TYPE,
    @SerialName("call_type")
    val callType: PublicTypes.CALL_TYPE
)
