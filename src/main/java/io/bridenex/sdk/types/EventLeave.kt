/*
 * Holds an event command, its session and a nullable response code.
 */
package io.bridenex.sdk.types

import io.bridenex.sdk.types.PublicTypes.RESPONSE_CODE

data class EventLeave(
    val cmd: OmniEvent,
    val session: String,
    val responseCode: RESPONSE_CODE?
    )
