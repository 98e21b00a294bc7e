/*
 * Pairs an event tag with a report that maps string keys to boolean flags.
 */
package io.bridenex.sdk.types

data class EventVadReport(
    val cmd: OmniEvent,
    val report: Map<String, Boolean>
)
