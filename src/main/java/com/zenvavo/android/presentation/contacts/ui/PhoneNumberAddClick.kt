/*
 * Flips the phone-number add flag on each click and clears the typed phone number, so every toggle
 * starts from empty input.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

internal class PhoneNumberAddClick(
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value
        inputPhoneNumber.value = ""
    }
}
