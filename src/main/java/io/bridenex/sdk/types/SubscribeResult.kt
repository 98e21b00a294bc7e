/*
 * Pairs a session with a publisher session and a Boolean named screen.
 */
package io.bridenex.sdk.types

data class SubscribeResult(
    val session: String,
    val publisherSession: String,
    val screen: Boolean,
)
