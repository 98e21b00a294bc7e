/*
 * Text-change handler that stores memo input only while it is 120 characters or fewer.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

class MemoLengthLimit(
    private val inputMemo: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        // A 121-character input is dropped whole rather than truncated, so the previous memo
        // stays.
        if (newQuery.length <= 120) {
            inputMemo.value = newQuery
        }
    }
}
