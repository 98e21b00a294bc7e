/*
 * Serializable candidate message whose defaults signal that ICE candidates are complete.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class IceCandidateCompleted(
    val type: String = "candidate",
    val completed: Boolean = true
)
