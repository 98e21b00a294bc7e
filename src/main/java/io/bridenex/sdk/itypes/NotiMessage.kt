/*
 * Carries a chat message notification through kotlinx.serialization, with snake_case keys mapped
 * by SerialName.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * message decodes to null when absent; each other key is required.
 */
@Serializable
data class NotiMessage(
    val cmd: EVENT_CMD ,
    val session: String,
    val event: Boolean,
    val action: PublicTypes.MESSAGE_ACTION,
    @SerialName("user_id") val userId: String,
    @SerialName("user_name") val userName: String,
    val timestamp: Int,
    val message: String? = null,
)
