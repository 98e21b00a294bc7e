package com.zenvavo.android.presentation.ui.widget

/**
 * Callback that does nothing when invoked; safe to call repeatedly.
 */
internal object XPhoneChattingUnknownProfileBottomSheet1 : () -> Unit {
    override fun invoke() {
    }
}
