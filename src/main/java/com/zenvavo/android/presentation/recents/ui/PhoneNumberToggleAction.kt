/*
 * Inverts the phone-number Boolean state on every call; calling it twice restores the original
 * value.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

private class PhoneNumberToggleAction(
    private val phoneNumberState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        phoneNumberState.value = !phoneNumberState.value
    }
}
