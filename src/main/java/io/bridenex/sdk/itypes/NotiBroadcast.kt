/*
 * Serializable broadcast notification with an event command, session, user, room type and call
 * type; SerialName maps snake_case JSON keys to these properties.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotiBroadcast(
    val cmd: EVENT_CMD,
    val session: String,
    val event: Boolean,
    @SerialName("user_id") val userId: String,
    @SerialName("room_type") val roomType: ROOM_TYPE,
    @SerialName("call_type") val callType: CALL_TYPE
)
