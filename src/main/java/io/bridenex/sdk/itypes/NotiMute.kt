/*
 * Holds a command, a session, a boolean event flag, a user, a room type, a call type and a track
 * type as one serializable record.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization writes userId, roomType and callType under snake_case keys, while the
 * other properties keep their Kotlin names.
 */
@Serializable
internal data class NotiMute (
    val cmd: EVENT_CMD,
    val session: String,
    val event: Boolean,
    @SerialName("user_id")
    val userId: String,
    @SerialName("room_type")
    val roomType: PublicTypes.ROOM_TYPE,
    @SerialName("call_type")
    val callType: PublicTypes.CALL_TYPE,
    val track: PublicTypes.TRACK_TYPE
)
