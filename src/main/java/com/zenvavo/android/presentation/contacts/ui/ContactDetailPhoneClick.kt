/*
 * Wraps a phone callback as a no-argument function. Invoking it passes the contact's phoneNumber,
 * or an empty string when that is missing.
 */
package com.zenvavo.android.presentation.contacts.ui

import com.zenvavo.android.data.persistence.entity.Contact

internal class ContactDetailPhoneClick(
    private val onPhoneNumberClick: (String) -> Unit,
    private val contact: Contact?,
) : () -> Unit {
    override fun invoke() {
        onPhoneNumberClick(
            contact?.phoneNumber ?: "",
        )
    }
}
