/*
 * Gson request body asking to translate a message from a source language code to a target one.
 */
package com.zenvavo.android.data.model.call.request

import com.google.gson.annotations.SerializedName

data class TranslationRequest(

    @SerializedName("source_language_code")
    val sourceLanguageCode: String,

    @SerializedName("target_language_code")
    val targetLanguageCode: String,

    @SerializedName("message")
    val message: String
)
