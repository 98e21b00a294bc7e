package com.zenvavo.android.presentation.settings.account.ui

import T.Y_2
import T0.y_2

internal class AccountSettingPhoneNumberHandler(
    private val phoneNumber: Y_2,
) : (y_2) -> Unit {

    /**
     * Forwards each new value straight to setValue; nothing is checked or filtered here.
     */
    override fun invoke(newValue: y_2) = phoneNumber.setValue(newValue)
}
