package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @description Request for the list of publishers, optionally filtered by room ID.
 */
@Serializable
internal data class TReqPublishList(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("room_id")
    val roomId: String?,
    val page: Int?
)
