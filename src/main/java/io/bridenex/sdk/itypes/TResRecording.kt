/*
 * Serializable response holding result, cmd and session, with a reason that defaults to null when
 * absent.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class TResRecording(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
)
