/*
 * Acts as a plain no-argument callback. It writes to a StateFlow that is passed in, so any
 * collector of that flow sees the flag set to true.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.MutableStateFlow

// Clears focus and raises the bottom sheet's show flag.
internal class InviteMemberBottomSheetDismiss(
    private val focusManager: FocusManager,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // A StateFlow ignores a write of a value equal to its current one, so calling this while
        // the flag is already true emits nothing new.
        bottomSheetShowFlagOrigin.value = true
    }
}
