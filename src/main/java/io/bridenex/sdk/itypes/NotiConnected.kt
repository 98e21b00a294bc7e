/*
 * Serializable payload with the same command, session and event fields, plus a user id, a room
 * type and a call type.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotiConnected (
    val cmd : EVENT_CMD,
    val session : String,
    val event : Boolean,

    @SerialName("user_id")
    val userId : String,

    @SerialName("room_type")
    val roomType : PublicTypes.ROOM_TYPE,

    @SerialName("call_type")
    val callType : PublicTypes.CALL_TYPE
)
