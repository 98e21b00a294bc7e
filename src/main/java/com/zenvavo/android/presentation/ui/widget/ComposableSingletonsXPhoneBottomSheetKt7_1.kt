package com.zenvavo.android.presentation.ui.widget

/**
 * Does nothing; passed as onEvent, so XPhoneModalDevice events are dropped.
 */
internal object ComposableSingletonsXPhoneBottomSheetKt7_1 : () -> Unit {
    override fun invoke() {
    }
}
