/*
 * Function object that sets the shared logout-dialog flag to true, asking for the dialog.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.runtime.MutableState

class XPhoneDrawerShowLogoutAction(
    private val showLogoutDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLogoutDialog.value = true
    }
}
