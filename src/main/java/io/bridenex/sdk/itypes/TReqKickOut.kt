/*
 * Serializable request naming a command, a session and a target string.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class TReqKickOut(
    val cmd: REQ_CMD,
    val session: String,
    val target: String
)
