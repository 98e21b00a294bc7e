/*
 * Switches editing from the name to the status message field in one call, clearing the name edit
 * flag first.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class StatusMessageFocusAction(
    private val focus: FocusRequester,

    //순서 보장(상태메시지 포커스 시, 네임은 포커스 off 상태여야 함)
    private val nameEditModeDelegate: MutableState<Boolean>,
    private val statusMessageEditModeDelegate: MutableState<Boolean>,
) : () -> Unit {

    /**
     * The status message edit flag is set only after focus has been requested.
     */
    override fun invoke() {
        nameEditModeDelegate.value = false
        focus.requestFocus()
        statusMessageEditModeDelegate.value = true
    }
}
