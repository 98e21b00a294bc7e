/*
 * Callback bound to one dialog flag that sets the flag to false on each call, which closes the
 * dialog reading it.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.runtime.MutableState

internal class MyChatBubbleDismiss(
    private val isDialogOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isDialogOpen.value = false
    }
}
