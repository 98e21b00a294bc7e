/*
 * Pairs a session string with one room value from PublicTypes.
 */
package io.bridenex.sdk.types

data class RoomInfoResult(
    val session: String,
    val room: PublicTypes.Room
)
