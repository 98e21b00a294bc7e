/*
 * Accepts a phone-number edit only up to 15 characters; a 16-character edit is ignored and the
 * prior number stays.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

class InvitePhoneTextChangeAction(
    private val inputPhoneNumber: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= 15) {
            inputPhoneNumber.value = text
        }
    }
}
