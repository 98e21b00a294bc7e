/*
 * Serializable offer-call response whose JSON room_id key maps to roomId; reason and roomId
 * default to null when absent.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TResOfferCall(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,

    @SerialName("room_id")
    var roomId: String? = null
)
