/*
 * Serializable request carrying a command, session, track type, session description and an
 * optional resolution.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
internal data class TReqPublish(
    val cmd: REQ_CMD,
    val session: String,
    val track: PublicTypes.TRACK_TYPE,
    val jsep: TSessionDescription,
    val resolution: Int?
)
