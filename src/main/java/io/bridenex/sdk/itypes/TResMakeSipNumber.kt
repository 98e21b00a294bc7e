/*
 * Models a serializable response whose call_number and room_id keys map to camelCase properties.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only reason and roomId default to null, so decoding accepts input without them.
 */
@Serializable
data class TResMakeSipNumber(
    var result : String,
    var cmd : RES_CMD,
    var session : String,
    var reason : String?=null,
    @SerialName("call_number")
    var callNumber: String,
    @SerialName("room_id")
    var roomId: String?=null,



)
