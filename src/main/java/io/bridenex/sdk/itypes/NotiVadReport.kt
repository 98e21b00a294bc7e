/*
 * Serializable payload that pairs an EVENT_CMD with a required report string.
 */
package io.bridenex.sdk.itypes

import kotlinx.serialization.Serializable

@Serializable
data class NotiVadReport(
    val cmd: EVENT_CMD, //required
    val report: String, //required
)
