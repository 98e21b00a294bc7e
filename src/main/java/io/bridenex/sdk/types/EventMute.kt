/*
 * Pairs an event command and session with a track type.
 */
package io.bridenex.sdk.types

import io.bridenex.sdk.types.PublicTypes.TRACK_TYPE

data class EventMute(
    val cmd: OmniEvent,
    val session: String,
    val track: TRACK_TYPE,
    )
