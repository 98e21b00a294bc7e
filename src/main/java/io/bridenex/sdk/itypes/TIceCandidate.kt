/*
 * Serializable ICE candidate with candidate text, media id and line index; the type field is
 * optional and defaults to null.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class TIceCandidate (
    val candidate : String,
    val sdpMid : String,
    val sdpMLineIndex : Int,
    var type: String? = null, //optional

)
