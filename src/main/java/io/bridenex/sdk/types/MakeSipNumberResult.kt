/*
 * Holds a call number and a room id that may be null.
 */
package io.bridenex.sdk.types

data class MakeSipNumberResult(
    val callNumber: String,
    val roomId: String?
)
