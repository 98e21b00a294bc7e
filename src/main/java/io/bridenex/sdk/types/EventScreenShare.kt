/*
 * Holds session, userId, room and call types; data class equality compares all five fields.
 */
package io.bridenex.sdk.types

import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE

data class EventScreenShare (
    val cmd: OmniEvent,
    val session: String,
    val userId: String,
    val roomType: ROOM_TYPE,
    val callType: CALL_TYPE,
    )
