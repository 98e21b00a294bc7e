/*
 * Clears a verification field by sending an empty query, hiding the error and disabling the
 * button.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.runtime.MutableState

class XPhoneVerifyTextFieldClear(
    private val onQueryUpdate: (String) -> Unit,
    private val showError: MutableState<Boolean>,
    private val isButtonEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onQueryUpdate("")
        // These are MutableState writes, so composables that read these flags recompose with the
        // reset values.
        showError.value = false
        isButtonEnabled.value = false
    }
}
