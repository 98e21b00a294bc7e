package com.zenvavo.android.presentation.settings.account.ui

import T.Y_2
import k0.f_2

class StatusMessageFocusAction(
    private val focus: f_2,

    //순서 보장(상태메시지 포커스 시, 네임은 포커스 off 상태여야 함)
    private val nameEditModeDelegate: Y_2,
    private val statusMessageEditModeDelegate: Y_2,
) : () -> Unit {

    /**
     * Name edit mode goes off first, mirroring NameFocusAction, so only the status message is left
     * in edit mode.
     */
    override fun invoke() {
        setNameEditMode(nameEditModeDelegate, false)
        f_2.a(focus)
        setStatusMessageEditMode(statusMessageEditModeDelegate, true)
    }
}
