/*
 * Serializable publish response carrying result, command, session, track type and session
 * description; reason is optional and defaults to null.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
data class TResPublish(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
    var track: PublicTypes.TRACK_TYPE,
    var jsep: TSessionDescription,
)
