/*
 * Writes typed text to the shared state only up to 120 characters; a longer edit is dropped and
 * the previous value stays.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

class InviteInfoTextChangeAction(
    private val inputInfo: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= 120) {
            inputInfo.value = text
        }
    }
}
