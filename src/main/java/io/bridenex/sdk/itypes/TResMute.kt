/*
 * Serializable mute response with result, command and session; reason defaults to null when
 * absent.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class TResMute(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null
)
