/*
 * Serializable request giving a command, session, a recording action and the track type it
 * targets.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
internal data class TReqRecording(
    val cmd: REQ_CMD,
    val session: String,
    val action: REQUEST_RECORDING_ACTION,
    val track: PublicTypes.TRACK_TYPE
)
