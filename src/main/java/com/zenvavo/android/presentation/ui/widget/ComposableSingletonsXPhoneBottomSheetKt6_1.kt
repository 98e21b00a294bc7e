package com.zenvavo.android.presentation.ui.widget

/**
 * Does nothing; passed as onEvent, so fake call sheet events are dropped.
 */
internal object ComposableSingletonsXPhoneBottomSheetKt6_1 : () -> Unit {
    override fun invoke() {
    }
}
