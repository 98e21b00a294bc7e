/*
 * Wraps a single session string as the whole publish result.
 */
package io.bridenex.sdk.types

data class PublishResult(val session: String)
