/*
 * Serializable command request naming a session and a required, non-null subscribe string.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
internal data class TReqUnsubscribe (
    val cmd: REQ_CMD,
    val session: String,
    val subscribe: String
)
