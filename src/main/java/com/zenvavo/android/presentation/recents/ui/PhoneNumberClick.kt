/*
 * Wraps a phone-number callback as a no-argument function that passes the target contact's phone
 * number to it when invoked.
 */
package com.zenvavo.android.presentation.recents.ui

import com.zenvavo.android.data.persistence.entity.Contact

/**
 * 전화번호 클릭 리스너
 * */

class PhoneNumberClick(
    val onPhoneNumberClick: (String) -> Unit,
    val targetContact: Contact?
): Function0<Unit>{
    override fun invoke() {
        onPhoneNumberClick(
            targetContact?.phoneNumber!!
        )
    }
}
