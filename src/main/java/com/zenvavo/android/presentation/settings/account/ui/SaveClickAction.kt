package com.zenvavo.android.presentation.settings.account.ui

import T.Y_2

class SaveClickAction(
    private val onSaveClick: (name: String, statusMessage: String?, phoneNumber:String) -> Unit,
    private val nameValueDelegate: Y_2,
    private val statusMessageValueDelegate: Y_2,
    private val phoneNumberValueDelegate: Y_2,
) : () -> Unit{
    /**
     * Reads all three values when clicked, not when constructed, so the latest edits are the ones
     * passed on.
     */
    override fun invoke() {
        onSaveClick(
            getNameValue(nameValueDelegate).a.a,
            getStatusMessageValue(statusMessageValueDelegate).a.a,
            getPhoneNumberValue(phoneNumberValueDelegate).a.a
        )
    }
}
