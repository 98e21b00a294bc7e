/*
 * Flips the shared boolean on each call, so one click opens the section and the next closes it.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

class InviteInfoAddClickAction(
    private val isInfoAddClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isInfoAddClicked.value = !isInfoAddClicked.value
    }
}
