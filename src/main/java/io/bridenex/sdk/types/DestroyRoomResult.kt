/*
 * Session string and room id; the data class gives field-by-field equality.
 */
package io.bridenex.sdk.types

data class DestroyRoomResult(
    val session: String, val roomId: String
)
