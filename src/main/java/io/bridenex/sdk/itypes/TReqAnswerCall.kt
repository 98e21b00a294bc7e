/*
 * Serializable request body with a typed cmd, session, caller, callee and call type, the last
 * written under the key call_type.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TReqAnswerCall(
    val cmd: REQ_CMD,
    val session: String,
    @SerialName("call_type") val callType: PublicTypes.CALL_TYPE,
    val caller: String,
    val callee: String,
)
