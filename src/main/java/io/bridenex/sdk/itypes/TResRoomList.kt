/*
 * Models a serializable room-list reply carrying status, command, session, paging numbers, a room
 * type and the rooms.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only reason has a default, so under default Json settings it alone may be absent; the JSON key
 * room_type fills roomType.
 */
@Serializable
data class TResRoomList(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
    var page: Int,
    var count: Int,
    @SerialName("room_type")
    var roomType: PublicTypes.ROOM_TYPE,
    var list: List<PublicTypes.Room>,
)
