/*
 * Defines the serializable room-list request, with command, session, and optional room type and
 * page.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TReqRoomList(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("room_type") val roomType: PublicTypes.ROOM_TYPE?,
    val page: Int?,
)
