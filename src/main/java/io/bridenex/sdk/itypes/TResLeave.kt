package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 离开房间
 * @property result String 响应码
 * @property cmd RES_CMD 消息类型
 * @property session String 产生此消息的会话ID
 * @property roomId String? 房间ID
 * @property reason String? 离开原因
 */
@Serializable
data class TResLeave(
    var result: String,
    var cmd: RES_CMD,
    var session : String,
    @SerialName("room_id")
    var roomId : String? = null,
    var reason : String? = null,
)
