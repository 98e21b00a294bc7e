/*
 * Like the ring-back record, carries caller, callee and call type, adding userId and room type.
 */
package io.bridenex.sdk.types

import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE

data class EventRinging(
    val cmd: OmniEvent,
    val session: String,
    val userId: String,
    val caller: String,
    val callee: String,
    val roomType: ROOM_TYPE,
    val callType: CALL_TYPE,
    )
