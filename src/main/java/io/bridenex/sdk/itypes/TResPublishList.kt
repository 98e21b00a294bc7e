/*
 * Serializable response listing a room's publishers with page and count fields; reason is
 * optional, defaulting to null.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key room_id maps onto roomId.
 */
@Serializable
data class TResPublishList(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
    var page: Int,
    var count: Int,
    @SerialName("room_id") var roomId: String,
    var list: List<PublicTypes.Publisher>,
)
