/*
 * Same fields as EventBroadcast: event kind, session, user, room and call types.
 */
package io.bridenex.sdk.types

data class EventConnected(
    val cmd: OmniEvent,
    val session: String,
    val userId: String,
    val roomType: PublicTypes.ROOM_TYPE,
    val callType: PublicTypes.CALL_TYPE
)
