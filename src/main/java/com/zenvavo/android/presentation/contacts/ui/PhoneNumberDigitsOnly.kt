/*
 * Text-change handler that strips non-digits from phone input and stores the result only when it
 * is 15 digits or fewer.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

class PhoneNumberDigitsOnly(
    private val inputPhoneNumber: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        val filteredPhoneNumber = newQuery.filter { it.isDigit() }

        // Length is checked after filtering, so "12-34" counts as 4 digits; a longer result keeps
        // the old value.
        if (filteredPhoneNumber.length <= 15) {
            inputPhoneNumber.value = filteredPhoneNumber
        }
    }
}
