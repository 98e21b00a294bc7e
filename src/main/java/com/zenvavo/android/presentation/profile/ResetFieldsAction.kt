package com.zenvavo.android.presentation.profile

import T.MutableState

private class ResetFieldsAction(
    private val resetFieldsDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Sets the flag back to false; repeated calls change nothing further.
        resetFieldsDelegate.value = false
    }
}
