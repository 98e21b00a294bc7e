/*
 * Like the screen-unshare event but with a track type instead of a call type; no field has a
 * default, so decoding needs every key.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotiUnmute (
    val cmd: EVENT_CMD,
    val session: String,
    val event: Boolean,
    @SerialName("user_id")
    val userId: String,
    @SerialName("room_type")
    val roomType: PublicTypes.ROOM_TYPE,
    val track: PublicTypes.TRACK_TYPE
)
