/*
 * Serializable payload of an event command, a session and an event flag, plus a room type.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The room_type key fills roomType.
 */
@Serializable
data class NotiKickOut(
    val cmd : EVENT_CMD,
    val session : String,
    val event : Boolean,
 @SerialName("room_type")   val roomType : PublicTypes.ROOM_TYPE
)
