/*
 * Click handler that flips the shared memo-add flag on each call, so repeated taps alternate
 * between true and false.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState

class ToggleMemoAddClicked(
    private val isMemoAddClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isMemoAddClicked.value = isMemoAddClicked.value.not()
    }
}
