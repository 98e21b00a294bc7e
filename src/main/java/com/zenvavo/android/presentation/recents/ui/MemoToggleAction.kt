/*
 * Flips the held Boolean state on each call, so two calls restore the original value.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

private class MemoToggleAction(
    private val memoState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        memoState.value = !memoState.value
    }
}
