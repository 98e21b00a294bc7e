/*
 * Forwards each edited phone number value into shared state as a function object.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class PhoneNumberValueChange(
    private val phoneNumberValueDelegate: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    /**
     * No digit filtering happens at this point.
     */
    override fun invoke(newValue: TextFieldValue) {
        phoneNumberValueDelegate.value = newValue
    }
}
