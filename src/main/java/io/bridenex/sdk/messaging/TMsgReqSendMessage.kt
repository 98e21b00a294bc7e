package io.bridenex.sdk.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * REQ_MESSAGE: one payload field is set for the action, the others stay null.
 */
@Serializable
data class TMsgReqSendMessage(
    val cmd: String,
    val action: MSG_ACTION,
    @SerialName("transaction_id")
    val transactionId: Int,
    val text: String,
    @SerialName("image_url")
    val imageUrl: String?,
    @SerialName("audio_url")
    val audioUrl: String?,
    @SerialName("video_url")
    val videoUrl: String?,
    @SerialName("file_url")
    val fileUrl: String?,
)
