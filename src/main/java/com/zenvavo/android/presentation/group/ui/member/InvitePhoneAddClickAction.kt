/*
 * Toggles whether the phone field is shown and clears the typed number on every toggle, so
 * reopening the field starts empty.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

class InvitePhoneAddClickAction(
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value
        inputPhoneNumber.value = ""
    }
}
