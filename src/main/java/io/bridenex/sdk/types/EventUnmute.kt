/*
 * Pairs an event tag and a session with one track type value.
 */
package io.bridenex.sdk.types

data class EventUnmute(
    val cmd: OmniEvent,
    val session: String,
    val track: PublicTypes.TRACK_TYPE
)
