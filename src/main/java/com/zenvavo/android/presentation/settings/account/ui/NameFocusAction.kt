/*
 * Switches editing from the status message to the name field in one call, clearing the other edit
 * flag first.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class NameFocusAction(
    private val focus: FocusRequester,

    //순서 보장(네임 포커스 시, 상태메시지는 포커스 off 상태여야 함)
    private val statusMessageEditModeDelegate: MutableState<Boolean>,
    private val nameEditModeDelegate: MutableState<Boolean>,
) : () -> Unit {

    /**
     * The name edit flag is set only after focus has been requested.
     */
    override fun invoke() {
        statusMessageEditModeDelegate.value = false
        focus.requestFocus()
        nameEditModeDelegate.value = true
    }
}
