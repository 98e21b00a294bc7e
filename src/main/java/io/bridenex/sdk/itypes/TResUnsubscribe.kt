/*
 * Serializable data class holding one unsubscribe response; reason defaults to null when absent.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable

data class TResUnsubscribe(
    var result: String,
    var cmd: RES_CMD,
    var session: String,
    var reason: String? = null,

    var subscribe: String
)
