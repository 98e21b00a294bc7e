/*
 * Action that clears the shared reset flag by setting it to false whenever invoked.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.MutableState

private class ResetFieldsAction(
    private val resetFieldsDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        resetFieldsDelegate.value = false
    }
}
