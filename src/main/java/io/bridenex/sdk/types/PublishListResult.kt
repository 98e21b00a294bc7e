/*
 * Holds one page of publishers for a room, with session, page and count.
 */
package io.bridenex.sdk.types

data class PublishListResult(
    val session: String,
    val page: Int,
    val count: Int,
    val roomId: String,
    val list: List<PublicTypes.Publisher>
)
