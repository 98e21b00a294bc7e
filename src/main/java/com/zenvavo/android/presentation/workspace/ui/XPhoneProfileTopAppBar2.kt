/*
 * A no-argument function object whose invoke does nothing when called.
 */
package com.zenvavo.android.presentation.workspace.ui

object XPhoneProfileTopAppBar2 : () -> Unit {
    override fun invoke() {}
}
