/*
 * Click handler that flips the shared phone-number-add flag on each call, so repeated taps
 * alternate between true and false.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

class TogglePhoneNumberAddClicked(
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isPhoneNumberAddClicked.value =
            isPhoneNumberAddClicked.value.not()
    }
}
