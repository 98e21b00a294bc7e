/*
 * Serializable command request for one session's track, carrying a candidate value; the subscribe
 * field may be null.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
internal data class TReqTrickleCompleted (
    val cmd: REQ_CMD,
    val session: String,
    val track: PublicTypes.TRACK_TYPE,
    val candidate: IceCandidateCompleted,
    val subscribe: String?,
)
