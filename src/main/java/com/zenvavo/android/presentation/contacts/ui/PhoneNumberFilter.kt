/*
 * Strips every non-digit from new input and stores the result only if at most 15 digits remain, so
 * "010-1234" is stored as "0101234".
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

internal class PhoneNumberFilter(
    private val inputPhoneNumber: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        // 숫자만 필터링
        val filtered = newQuery.filter { it.isDigit() }
        if (filtered.length <= 15) {
            inputPhoneNumber.value = filtered
        }
    }
}
