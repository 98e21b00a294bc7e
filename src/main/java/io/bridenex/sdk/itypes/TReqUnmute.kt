/*
 * Serializable command request that names one session and one track.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
internal data class TReqUnmute (
    val cmd: REQ_CMD,
    val session: String,
    val track: PublicTypes.TRACK_TYPE
)
