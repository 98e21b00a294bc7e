package com.zenvavo.android.presentation.settings.account.ui

import T.Y_2
import k0.f_2

class NameFocusAction(
    private val focus: f_2,

    //순서 보장(네임 포커스 시, 상태메시지는 포커스 off 상태여야 함)
    private val statusMessageEditModeDelegate: Y_2,
    private val nameEditModeDelegate: Y_2,
) : () -> Unit {

    /**
     * Status message edit mode goes off before focus moves and name edit mode turns on. This keeps
     * both fields from being in edit mode together.
     */
    override fun invoke() {
        setStatusMessageEditMode(statusMessageEditModeDelegate, false)
        f_2.a(focus)
        setNameEditMode(nameEditModeDelegate, true)
    }
}
