package com.zenvavo.android.data.model.call.request

import d7.b_2

/**
 * All three fields are required and non-null.
 */
data class TranslationRequest(

    @b_2("source_language_code")
    val sourceLanguageCode: String,

    @b_2("target_language_code")
    val targetLanguageCode: String,

    @b_2("message")
    val message: String
)
