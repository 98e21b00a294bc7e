/*
 * Serializable request body pairing a command string and a numeric call_id with a session
 * description.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TReqAddTrackDC(
    val cmd: String,
    @SerialName("call_id") val callId: Int,
    val jsep: TSessionDescription,
)
