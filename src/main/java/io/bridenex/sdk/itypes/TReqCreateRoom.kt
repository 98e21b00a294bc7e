/*
 * Serializable request body for creating a room: command and session are required, and every other
 * field may be null.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates are Ints, sent under the start_date and end_date keys.
 */
@Serializable
internal data class TReqCreateRoom(
    val cmd: REQ_CMD,
    val session:  String,
    @SerialName("room_type")
    val roomType: PublicTypes.ROOM_TYPE?,
    val subject: String?  ,
    val secret: String?   ,
    @SerialName("start_date")
    val startDate: Int?,
    @SerialName("end_date")
    val endDate: Int?
)
