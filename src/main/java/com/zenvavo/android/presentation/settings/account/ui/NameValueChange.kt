/*
 * Forwards each edited name value, including text and selection, into shared state.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class NameValueChange(
    private val nameValueDelegate: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    /**
     * Stores the value as given, unfiltered.
     */
    override fun invoke(newValue: TextFieldValue) {
        nameValueDelegate.value = newValue
    }
}
