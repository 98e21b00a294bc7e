/*
 * A (String) -> Unit callback that ignores the string it receives.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

internal object EmailValidationCheckFieldNoOp : (String) -> Unit {
    override fun invoke(p1: String) {}
}
