/*
 * Text-change handler that writes each new field value into a shared Compose state.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AccountSettingPhoneNumberHandler(
    private val phoneNumber: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    /**
     * Stores text and selection together, and readers of the state then recompose.
     */
    override fun invoke(newValue: TextFieldValue) { phoneNumber.value = newValue }
}
