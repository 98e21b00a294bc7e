package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//
// get parti list
//
@Serializable
internal data class TReqPartiList(
    val cmd: REQ_CMD,

    val session: String,
    @SerialName("room_id")  val roomId: String?,
    val page: Int?,
)
