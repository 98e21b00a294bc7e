/*
 * Flips a shared boolean state on each call, so successive calls alternate between true and false.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

/** 메모 추가 여부 상태를 반전한다 */
internal class RecentAddContactScreenMemoToggle(
    private val isMemoAddClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isMemoAddClicked.value = !isMemoAddClicked.value
    }
}
