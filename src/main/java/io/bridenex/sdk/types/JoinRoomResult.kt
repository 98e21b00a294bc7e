/*
 * Groups the session, room id, room type and a screen flag in one value.
 */
package io.bridenex.sdk.types

data class JoinRoomResult(
    val session: String,
    val roomId: String,
    val roomType: PublicTypes.ROOM_TYPE,
    val screen: Boolean
)
