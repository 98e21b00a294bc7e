/*
 * Serializable record holding a result string, reason, session, room id, room type and screen
 * flag.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The room_id and room_type keys map to camelCase properties, and reason defaults to null when
 * absent.
 */
@Serializable
data class TResJoinRoom(

    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason : String? = null,
    @SerialName("room_id")
    var roomId: String,
    @SerialName("room_type")
    var roomType: PublicTypes.ROOM_TYPE,
    var screen: Boolean,

) {

}
