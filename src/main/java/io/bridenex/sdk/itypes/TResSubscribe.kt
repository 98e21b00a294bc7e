/*
 * Models a subscribe reply carrying a TSessionDescription under jsep plus a screen flag.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only reason may be missing from the JSON; it then decodes as null.
 */
@Serializable
data class TResSubscribe(
    @SerialName("result") var result: String,
    @SerialName("cmd") var cmd: RES_CMD,
    @SerialName("session") var session: String,
    @SerialName("reason") var reason: String? = null,
    @SerialName("subscribe") var subscribe: String,
    @SerialName("jsep") var jsep: TSessionDescription,
    @SerialName("screen") var screen: Boolean
)
{}
