/*
 * Holds one translation result read from JSON: the source and target language codes and the
 * translated text.
 */
package com.zenvavo.android.data.model.call.response

import com.google.gson.annotations.SerializedName

data class TranslationResponse(
    @SerializedName("source_language_code") val sourceLanguageCode: String,
    @SerializedName("target_language_code") val targetLanguageCode: String,
    @SerializedName("translated_text") val translatedText: String,
)
