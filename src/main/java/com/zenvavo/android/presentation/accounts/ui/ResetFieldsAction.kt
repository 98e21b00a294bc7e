/*
 * Clears the shared resetFields flag by setting it to false on every call.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.MutableState

internal class ResetFieldsAction(
    private val resetFields: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        resetFields.value = false
    }
}
