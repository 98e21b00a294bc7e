/*
 * Inverts the shared phone-number-add flag on each call, so two calls restore the original value.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

private class TogglePhoneNumberAddClick(
    private val isPhoneNumberAddClickedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isPhoneNumberAddClickedDelegate.value = !isPhoneNumberAddClickedDelegate.value
    }
}
