package com.zenvavo.android.presentation.ui.widget

/**
 * Does nothing; used as onBack, so back requests have no effect.
 */
internal object ComposableSingletonsXPhoneBottomSheetKt8_1 : () -> Unit {
    override fun invoke() {
    }
}
