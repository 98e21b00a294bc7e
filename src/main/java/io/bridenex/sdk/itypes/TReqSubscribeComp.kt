/*
 * Serializable request that carries a command, a session, a subscription identifier and a session
 * description.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class TReqSubscribeComp(
    val cmd: REQ_CMD,
    val session: String,
    val subscribe: String,
    val jsep: TSessionDescription
)
