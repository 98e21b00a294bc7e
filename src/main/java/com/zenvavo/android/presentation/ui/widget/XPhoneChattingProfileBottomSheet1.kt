package com.zenvavo.android.presentation.ui.widget

/**
 * Callback that does nothing when invoked; safe to call repeatedly.
 */
internal object XPhoneChattingProfileBottomSheet1 : () -> Unit {
    override fun invoke() {
    }
}
