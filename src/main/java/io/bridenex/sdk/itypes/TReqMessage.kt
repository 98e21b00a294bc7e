/*
 * Serializable message request with a command, session, action and transaction, plus optional
 * message text and recipient.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only toUser is renamed, to its snake_case serialized key.
 */
@Serializable
internal data class TReqMessage(
    val cmd: REQ_CMD,
    val session: String,
    val action: REQUEST_MESSAGE_ACTION,
    val transaction: String,
    val message: String?,
    @SerialName("to_user")
    val toUser: String?,
)
