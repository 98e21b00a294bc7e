package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

/** 메모 입력은 120자를 넘기지 않도록 입력 상태를 갱신한다 */
internal class RecentAddContactScreenMemoChange(
    private val inputMemo: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        // An edit over 120 characters is rejected whole, keeping the previous memo.
        if (newQuery.length <= 120) {
            inputMemo.value = newQuery
        }
    }
}
