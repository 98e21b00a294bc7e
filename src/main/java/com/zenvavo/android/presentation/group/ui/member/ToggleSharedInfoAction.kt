/*
 * Flips the shared-info field's open flag and empties its text on every toggle, whether opening or
 * closing.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

internal class ToggleSharedInfoAction(
    private val isSharedInfoAddClicked: MutableState<Boolean>,
    private val inputInfo: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        isSharedInfoAddClicked.value = !isSharedInfoAddClicked.value
        inputInfo.value = ""
    }
}
