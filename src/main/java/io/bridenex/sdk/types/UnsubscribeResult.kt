/*
 * Pairs a session with a publisher session; unlike SubscribeResult, it has no screen flag.
 */
package io.bridenex.sdk.types

data class UnsubscribeResult(
    val session: String,
    val publisherSession: String
)
