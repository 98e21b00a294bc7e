/*
 * Holds one screen-share notification: its command, session, event flag, user, room type and call
 * type, without track, caller or callee.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded keys are user_id, room_type and call_type for the renamed fields, and every key is
 * required.
 */
@Serializable
internal data class NotiScreenShare(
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
