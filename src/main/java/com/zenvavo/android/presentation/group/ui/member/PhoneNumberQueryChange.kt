/*
 * Strips non-digits from phone input and stores what remains in the shared state.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

internal class PhoneNumberQueryChange(
    private val inputPhoneNumber: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        val digits = buildString {
            newQuery.forEach { char ->
                if (char.isDigit()) {
                    append(char)
                }
            }
        }
        // More than 15 digits rejects the whole edit: the old value stays, and nothing is
        // truncated.
        if (digits.length > 15) return
        inputPhoneNumber.value = digits
    }
}
