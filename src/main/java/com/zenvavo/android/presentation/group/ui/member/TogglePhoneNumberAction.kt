/*
 * Flips the phone-number field's open flag and clears its text, so neither opening nor closing
 * leaves an old number behind.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

internal class TogglePhoneNumberAction(
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value
        inputPhoneNumber.value = ""
    }
}
