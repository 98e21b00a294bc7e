package com.zenvavo.android.presentation.contacts.ui

import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact

/**
 * Implements () -> Unit, so it can be passed as an onClick. The number is contact's unless blank,
 * else user's, else empty.
 */
class PhoneNumberClick(
    private val onPhoneNumberClick: (String) -> Unit,
    private val contact: Contact?,
    private val user: UserResponse?
) : () -> Unit {
    override fun invoke() {
        val phoneNumber = contact?.phoneNumber?.takeIf { it.isNotBlank() } ?: user?.phoneNumber ?: ""
        onPhoneNumberClick(phoneNumber)
    }
}
