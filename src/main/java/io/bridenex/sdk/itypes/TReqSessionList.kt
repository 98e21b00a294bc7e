/*
 * Serializable payload holding a command, a session string and a nullable page number.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
internal data class TReqSessionList(
    val cmd: REQ_CMD,
    val session: String,
    val page: Int?,
)
