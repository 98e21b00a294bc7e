package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

/**
 * 踢出
 * @property result String 响应码
 * @property cmd RES_CMD 消息类型
 * @property session String 产生此消息的会话ID
 * @property reason String? 离开原因
 */
@Serializable
data class TResKickOut(
    var result: String,
    var cmd: RES_CMD,
    var session : String,
    var reason : String? = null,
)
