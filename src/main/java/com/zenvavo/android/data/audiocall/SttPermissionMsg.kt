/*
 * Serializable message with type, action and email strings plus a boolean allowed flag.
 */
package com.zenvavo.android.data.audiocall

import kotlinx.serialization.Serializable

@Serializable
data class SttPermissionMsg(
    val type: String,
    val action: String,
    val email: String,
    val allowed: Boolean,
)
