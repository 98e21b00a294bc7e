/*
 * Holds one page of participants with its session, page number and count.
 */
package io.bridenex.sdk.types

data class MessageListResult(
    val session: String,
    val page: Int,
    val count: Int,
    val list: List<PublicTypes.Participant>
)
