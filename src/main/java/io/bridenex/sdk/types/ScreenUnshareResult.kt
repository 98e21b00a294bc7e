/*
 * Holds a single session string, with generated equality, hashCode and copy.
 */
package io.bridenex.sdk.types

data class ScreenUnshareResult(
    val session: String
)
