/*
 * Clears a text field by passing an empty string to the supplied callback.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

class XPhoneTextFieldClear(
    private val onQueryUpdate: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onQueryUpdate("")
    }
}
