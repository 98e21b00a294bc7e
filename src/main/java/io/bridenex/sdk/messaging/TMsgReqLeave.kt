/*
 * A serializable leave request that carries only its command string.
 */
package io.bridenex.sdk.messaging

import kotlinx.serialization.Serializable

@Serializable
data class TMsgReqLeave(
    val cmd: String,
)
