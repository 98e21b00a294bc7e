/*
 * Serializable mute request that pairs a command and session with the track type it applies to.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
internal data class TReqMute(
    val cmd: REQ_CMD,
    val session: String,
    val track: PublicTypes.TRACK_TYPE,
)
