/*
 * Clears focus, then sends the current name, address, phone number and memo to onSaveClick.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Ref

internal class SaveContactAction(
    private val focusManager: FocusManager,
    private val onSaveClick: (
        String,
        String,
        String,
        String?,
    ) -> Unit,
    private val inputAddress: Ref.ObjectRef<String>,
    private val nameState: MutableState<String>,
    private val phoneNumberState: MutableState<String>,
    private val memoState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // Values are read at tap time, so edits made after construction are included. The argument
        // order is name, address, phone number, memo, and callers must expect that order.
        onSaveClick(
            nameState.value,
            inputAddress.element,
            phoneNumberState.value,
            memoState.value,
        )
    }
}
