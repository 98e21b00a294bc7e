/*
 * Models one page of a session-list reply, with page and count values and a list of
 * PublicTypes.SessionInfo entries.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires every key except reason, which defaults to null when it is missing.
 */
@Serializable
data class TResSessionList(
    @SerialName("result") var result: String,
    @SerialName("cmd") var cmd: RES_CMD,
    @SerialName("session") var session: String,
    @SerialName("reason") var reason: String? = null,
    @SerialName("page") var page: Int,
    @SerialName("count") var count: Int,
    @SerialName("list") var list: List<PublicTypes.SessionInfo>
)
{}
