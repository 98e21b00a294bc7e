/*
 * Holds a session message for kotlinx.serialization, mapping camelCase properties to the
 * snake_case keys given.
 */
package io.bridenex.sdk.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present.
 */
@Serializable
data class TMsgReqSession(
    val cmd: String,
    @SerialName("transaction_id")
    val transactionId: Int,
    @SerialName("user_email")
    val userEmail: String,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("room_id")
    val roomId: Int,
    @SerialName("last_offset")
    val lastOffset: Int,
    val ver: String,
)
