/*
 * Smallest event record here, holding only the event kind and session.
 */
package io.bridenex.sdk.types

data class EventCancel(val cmd: OmniEvent, val session: String)
