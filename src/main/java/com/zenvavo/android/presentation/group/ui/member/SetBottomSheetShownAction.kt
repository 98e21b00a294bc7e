/*
 * No-argument action that clears focus and then sets the given flow to true. If the flag is
 * already true, this sets it without emitting a new value.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.MutableStateFlow

internal class SetBottomSheetShownAction(
    private val focusManager: FocusManager,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        bottomSheetShowFlagOrigin.value = true
    }
}
