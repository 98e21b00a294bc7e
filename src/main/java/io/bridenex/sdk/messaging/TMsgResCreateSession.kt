/*
 * Holds a create-session result for kotlinx.serialization, with optional reason and upload
 * credentials.
 */
package io.bridenex.sdk.messaging

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TMsgResCreateSession(
    var cmd: String,
    var result: String,
    var reason: String? = null,
    var credentials: PublicTypes.ImageUploadCredential? = null,
    @SerialName("transaction_id")
    val transactionId: Int,
)
