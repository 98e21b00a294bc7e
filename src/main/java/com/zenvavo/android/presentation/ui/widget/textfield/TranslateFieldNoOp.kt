/*
 * A () -> Unit callback that does nothing when invoked.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

internal object TranslateFieldNoOp : () -> Unit {
    override fun invoke() {}
}
