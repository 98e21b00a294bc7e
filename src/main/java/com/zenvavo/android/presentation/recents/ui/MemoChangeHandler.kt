/*
 * Stores a memo edit only if it has at most 120 characters; longer input is dropped and the
 * previous text stays.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

private class MemoChangeHandler(
    private val memoState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(
        newQuery: String,
    ) {
        if (newQuery.length <= 120) {
            memoState.value = newQuery
        }
    }
}
