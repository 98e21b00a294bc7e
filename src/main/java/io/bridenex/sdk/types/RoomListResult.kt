/*
 * Carries a page of rooms with session, page number, count and room type.
 */
package io.bridenex.sdk.types

data class RoomListResult(
    val session: String,
    val page: Int,
    val count: Int,
    val roomType: PublicTypes.ROOM_TYPE,
    val list: List<PublicTypes.Room>,
)
