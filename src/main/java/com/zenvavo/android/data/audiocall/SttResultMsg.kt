/*
 * Serializable message with type, action, email, language and message text; only message can be
 * reassigned after construction.
 */
package com.zenvavo.android.data.audiocall

import kotlinx.serialization.Serializable

@Serializable
data class SttResultMsg(
    val type: String,
    val action: String,
    val email: String,
    var message: String,
    val language: String,
)
