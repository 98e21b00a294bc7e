package com.zenvavo.android.presentation.settings.account.ui

import T.Y_2
import T0.y_2

class PhoneNumberValueChange(
    private val phoneNumberValueDelegate: Y_2
) : (y_2) -> Unit {
    /**
     * Stores each new value unfiltered. The digits-only, 15-digit rule applies only in
     * ProfileEditLazyColumnContent's onTextChange.
     */
    override fun invoke(newValue: y_2) {
        setPhoneNumberValue(phoneNumberValueDelegate, newValue)
    }
}
