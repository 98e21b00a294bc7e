/*
 * Serializable paged response: result, command, session and transaction fields plus count, page
 * and participants; only reason has a default, so it may be absent.
 */
package io.bridenex.sdk.itypes

import io.bridenex.sdk.types.PublicTypes
import kotlinx.serialization.Serializable

@Serializable
data class TResMessageList(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,
    var transaction: String,
    var count: Int,
    var page: Int,
    var list: List<PublicTypes.Participant>
)
