/*
 * Immutable record of an event command, its session and room type.
 */
package io.bridenex.sdk.types

import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE

data class EventKickOut(
    val cmd: OmniEvent,
    val session: String,
    val roomType: ROOM_TYPE,
    )
