/*
 * Immutable value pair of a session string and a room id.
 */
package io.bridenex.sdk.types

data class CreateRoomResult(
    val session: String, val roomId: String
)
