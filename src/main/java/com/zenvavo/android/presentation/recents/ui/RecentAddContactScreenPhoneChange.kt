/*
 * Strips non-digits from phone input and stores the result only if 15 digits or fewer remain.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

/** 전화번호 입력은 숫자만 남기고 15자를 넘기지 않는다 */
internal class RecentAddContactScreenPhoneChange(
    private val inputPhoneNumber: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        // For example, "12-34" becomes "1234", and the length check applies to the filtered
        // result.
        val sanitized = newQuery.filter { it.isDigit() }
        if (sanitized.length <= 15) {
            inputPhoneNumber.value = sanitized
        }
    }
}
