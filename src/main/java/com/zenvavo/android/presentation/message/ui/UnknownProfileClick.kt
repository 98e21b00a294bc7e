/*
 * Click handler that only sets the unknown-profile flag to true, and an already-true flag emits
 * nothing new.
 */
package com.zenvavo.android.presentation.message.ui

import kotlinx.coroutines.flow.MutableStateFlow

internal class UnknownProfileClick(
    private val unknownProfileFlagOrigin: MutableStateFlow<Boolean?>
) : () -> Unit {
    override fun invoke() {
        unknownProfileFlagOrigin.value = true
    }

}
