/*
 * Serializable response carrying one page of participants for a room.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only reason has a default, so a payload missing page, count, room_id or list fails to decode.
 */
@Serializable
data class TResPartiList(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,

    var page: Int,
    var count: Int,

    @SerialName("room_id")
    var roomId: String,

    var list: List<PublicTypes.Participant>
)
