/*
 * Serializable message holding only type, action and email strings, with no other payload.
 */
package com.zenvavo.android.data.audiocall

import kotlinx.serialization.Serializable

@Serializable
data class SttStartMsg(
    val type: String,
    val action: String,
    val email: String,
)
