/*
 * Immutable value pair of a session string and a user id.
 */
package io.bridenex.sdk.types

data class CreateSessionResult(
    val session: String, val userId: String
)
