/*
 * Models a serializable response carrying a transaction; only reason defaults to null when absent.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class TResMessage(
    var result : String,
    var cmd : RES_CMD,
    var session : String,
    var reason : String?=null,

    var transaction: String

)
