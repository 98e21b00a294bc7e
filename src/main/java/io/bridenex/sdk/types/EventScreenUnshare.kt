/*
 * Holds an event tag, session, user id, room type and call type.
 */
package io.bridenex.sdk.types

data class EventScreenUnshare(
    val cmd: OmniEvent,
    val session: String,
    val userId: String,
    val roomType: PublicTypes.ROOM_TYPE,
    val callType: PublicTypes.CALL_TYPE
)
