/*
 * Serializable response like TResRecording but also carrying a required room; reason may be
 * omitted and defaults to null.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
data class TResRoomInfo(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
    var room: PublicTypes.Room,
)
