/*
 * Event record with session and user ids plus room and call types.
 */
package io.bridenex.sdk.types

data class EventBroadcast(
    val cmd: OmniEvent,
    val session: String,
    val userId: String,
    val roomType: PublicTypes.ROOM_TYPE,
    val callType: PublicTypes.CALL_TYPE
)
