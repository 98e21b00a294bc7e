/*
 * Serializable request that carries one ICE candidate for a given track within a session;
 * subscribe defaults to null when the caller omits it.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
data class TReqTrickle(
    val cmd: REQ_CMD,
    val session: String,
    val track: PublicTypes.TRACK_TYPE,
    val candidate: TIceCandidate,
    val subscribe: String? = null
)
