/*
 * Accepts memo edits of up to 120 characters; a longer input is dropped and the previous memo
 * stays.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

private class MemoChangeHandler(
    private val inputMemoDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        // 메모 글자 길이 제한 걸기
        if (newQuery.length <= 120) {
            inputMemoDelegate.value = newQuery
        }
    }
}
