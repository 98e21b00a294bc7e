/*
 * Click handler that only raises the unknown-profile flag, and StateFlow emits nothing if the flag
 * is already true.
 */
package com.zenvavo.android.presentation.message.ui

import kotlinx.coroutines.flow.MutableStateFlow

internal class UnknownProfileClickAlt(
    private val unknownProfileFlagOrigin: MutableStateFlow<Boolean?>
) : () -> Unit {
    override fun invoke() {
        unknownProfileFlagOrigin.value = true
    }

}
