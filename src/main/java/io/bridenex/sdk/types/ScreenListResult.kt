/*
 * Carries a page of screen entries for one room id, with session and count.
 */
package io.bridenex.sdk.types

data class ScreenListResult(
    val session: String,
    val page: Int,
    val count: Int,
    val roomId: String,
    val list: List<PublicTypes.ScreenInfo>
)
