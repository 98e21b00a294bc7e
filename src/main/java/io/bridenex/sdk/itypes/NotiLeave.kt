/*
 * Carries a leave notification through kotlinx.serialization, mapping snake_case JSON keys like
 * user_id onto camelCase properties.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent rsp_code decodes to null.
 */
@Serializable
data class NotiLeave(
    val cmd: EVENT_CMD,
    val session: String,
    val event: Boolean,
    @SerialName("user_id") val userId: String,
    @SerialName("room_type") val roomType: PublicTypes.ROOM_TYPE,
    @SerialName("call_type") val callType: PublicTypes.CALL_TYPE,
    @SerialName("rsp_code") val responseCode: Int? = null
)
