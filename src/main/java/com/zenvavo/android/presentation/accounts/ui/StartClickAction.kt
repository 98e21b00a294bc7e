/*
 * Calls onStartClick only when isActive, fixed at construction, is true and the shared auth code
 * is non-empty.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.MutableState

internal class StartClickAction(
    private val isActive: Boolean,
    private val onStartClick: () -> Unit,
    private val inputAuthCode: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (isActive && inputAuthCode.value.length > 0) {
            onStartClick()
        }
    }
}
