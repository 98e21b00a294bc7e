/*
 * Serializable request with a command, a session and an optional integer written under the
 * rsp_code key.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TReqLeave(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("rsp_code") val responseCode: Int?
)
