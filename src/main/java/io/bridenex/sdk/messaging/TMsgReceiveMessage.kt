package io.bridenex.sdk.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A chat message as the messaging server delivers it, pushed to the room or returned in a
 * RES_MESSAGE. offset numbers the room's messages in order.
 */
@Serializable
data class TMsgReceiveMessage(
    val type: MSG_TYPE,
    val action: MSG_ACTION,
    @SerialName("room_id")
    val roomId: Int,
    val sender: String,
    val text: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("audio_url")
    val audioUrl: String? = null,
    @SerialName("video_url")
    val videoUrl: String? = null,
    @SerialName("file_url")
    val fileUrl: String? = null,
    val offset: Int,
    val timestamp: Long,
)
