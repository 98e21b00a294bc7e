/*
 * Serializable payload for kotlinx.serialization; @SerialName maps service_id, service_key,
 * heart_beat and user_id to snake_case field names.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * action defaults to null, so callers may omit it.
 */
@Serializable
internal data class TReqSession(
    val cmd: REQ_CMD,
    @SerialName("service_id") val serviceId: String,
    @SerialName("service_key") val serviceKey: String,
    val sdk: String,
    val ver: String,
    @SerialName("heart_beat") val heartBeat: Boolean,
    @SerialName("user_id") val userId: String?,
    val action: SESSION_ACTION? = null,
)
