/*
 * Serializable message holding a request command, a session string and an integer timestamp.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
internal data class TResHeartBeat(
    val cmd: REQ_CMD,
    val session: String,
    val timestamp: Int
)
