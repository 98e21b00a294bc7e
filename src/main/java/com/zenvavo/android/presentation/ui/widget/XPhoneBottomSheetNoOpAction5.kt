package com.zenvavo.android.presentation.ui.widget

/**
 * Non-composable callback; invoking it has no effect.
 */
object XPhoneBottomSheetNoOpAction5: () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
