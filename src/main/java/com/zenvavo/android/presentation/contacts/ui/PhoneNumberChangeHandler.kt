/*
 * Keeps only the digits of a phone number edit and stores them if there are at most 15.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

private class PhoneNumberChangeHandler(
    private val inputPhoneNumberDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        // 숫자만 추출
        val filteredNumber =
            newQuery
                .filter {
                    it.isDigit()
                }
        // The limit counts digits after filtering. For example, "010-1234-5678" becomes
        // "01012345678", which has 11 digits and is stored.
        if (filteredNumber.length <= 15) {
            inputPhoneNumberDelegate.value = filteredNumber
        }
    }
}
