/*
 * Flips the shared flag that records whether memo add was clicked; each call inverts its current
 * value.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

private class ToggleMemoAddClick(
    private val isMemoAddClickedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isMemoAddClickedDelegate.value = !isMemoAddClickedDelegate.value
    }
}
