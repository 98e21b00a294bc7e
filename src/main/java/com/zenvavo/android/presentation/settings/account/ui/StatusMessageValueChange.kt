package com.zenvavo.android.presentation.settings.account.ui

import T.Y_2
import T0.y_2

class StatusMessageValueChange(
    private val statusMessageValueDelegate: Y_2
) : (y_2) -> Unit {
    /**
     * Stores each new value as given, with no filtering or length limit.
     */
    override fun invoke(newValue: y_2) {
        setStatusMessageValue(statusMessageValueDelegate, newValue)
    }
}
