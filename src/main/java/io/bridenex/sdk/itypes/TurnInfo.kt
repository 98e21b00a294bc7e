/*
 * Serializable data class holding one TURN server's URL, username and credential.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable

data class TurnInfo(
    var url: String,
    var username: String,
    var credential: String
)
