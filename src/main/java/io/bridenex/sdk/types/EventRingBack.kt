/*
 * Carries an event command with session, caller, callee and call type values.
 */
package io.bridenex.sdk.types

import io.bridenex.sdk.types.PublicTypes.CALL_TYPE

data class EventRingBack(
    val cmd: OmniEvent,
    val session: String,
    val caller: String,
    val callee: String,
    val callType: CALL_TYPE,
    )
