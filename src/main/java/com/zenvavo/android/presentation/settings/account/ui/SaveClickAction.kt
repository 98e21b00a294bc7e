/*
 * Passes the current name, status message and phone text to the save callback.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SaveClickAction(
    private val onSaveClick: (name: String, statusMessage: String?, phoneNumber:String) -> Unit,
    private val nameValueDelegate: MutableState<TextFieldValue>,
    private val statusMessageValueDelegate: MutableState<TextFieldValue>,
    private val phoneNumberValueDelegate: MutableState<TextFieldValue>,
) : () -> Unit{
    /**
     * Values are read at click time, so the latest edits are sent, and the status message is
     * always passed as a non-null string.
     */
    override fun invoke() {
        onSaveClick(
            nameValueDelegate.value.text,
            statusMessageValueDelegate.value.text,
            phoneNumberValueDelegate.value.text
        )
    }
}
