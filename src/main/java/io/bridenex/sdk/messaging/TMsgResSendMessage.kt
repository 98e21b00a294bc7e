/*
 * Kotlinx-serializable record pairing a command's result text, optional reason and transaction id
 * with a message payload.
 */
package io.bridenex.sdk.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TMsgResSendMessage(
    var cmd: String,
    var result: String,
    var reason: String? = null,
    @SerialName("transaction_id")
    val transactionId: Int,
    val message: TMsgReceiveMessage
)
