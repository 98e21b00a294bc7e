/*
 * Serializable data class pairing a session description's type string with its SDP text.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable

data class TSessionDescription constructor(
    val type: String,
    val sdp: String
) {
}
