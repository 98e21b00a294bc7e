/*
 * Serializable record of a command, a session, an event flag, a caller and a callee, with callType
 * written under the call_type key.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NotiRingBack (
    val cmd: EVENT_CMD,
    val session: String,
    val event: Boolean,
    val caller: String,
    val callee: String,
    @SerialName("call_type")
    val callType: PublicTypes.CALL_TYPE
)
