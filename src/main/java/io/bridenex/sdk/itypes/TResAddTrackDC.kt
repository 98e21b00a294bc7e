/*
 * Serializable reply holding a command string, a call index read from the JSON key call_idx, and a
 * session description.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TResAddTrackDC(
    var cmd: String,
    @SerialName("call_idx")
    var callIdx: Int,
    var jsep: TSessionDescription,
)
