/*
 * Serializable payload pairing a command with session and subscribe strings.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
internal data class TReqSubscribe(
    val cmd: REQ_CMD,
    val session: String,
    val subscribe: String,
)
