/*
 * Unmute response; reason defaults to null, so serialized input may omit it.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class TResUnmute(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null
)
