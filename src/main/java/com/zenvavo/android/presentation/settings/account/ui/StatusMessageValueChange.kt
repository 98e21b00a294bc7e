/*
 * Forwards each edited status message value into shared state as a function object.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class StatusMessageValueChange(
    private val statusMessageValueDelegate: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    /**
     * Stored as given, unfiltered.
     */
    override fun invoke(newValue: TextFieldValue) {
        statusMessageValueDelegate.value = newValue
    }
}
