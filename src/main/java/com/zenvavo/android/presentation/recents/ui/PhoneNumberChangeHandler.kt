/*
 * Strips non-digits from phone input, then stores the result only if it has 15 digits or fewer.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

private class PhoneNumberChangeHandler(
    private val phoneNumberState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(
        newQuery: String,
    ) {
        // Keeps only the digits of the entered text.
        val input = newQuery.filter(Character::isDigit)
        // Example: "+1 (555) 0100" becomes "15550100". Input with 16 digits is rejected whole, not
        // cut to 15.
        if (input.length <= 15) {
            phoneNumberState.value = input
        }
    }
}
