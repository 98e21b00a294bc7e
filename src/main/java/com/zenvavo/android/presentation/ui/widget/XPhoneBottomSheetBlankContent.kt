package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

/**
 * Emits no UI; fills a required composable content slot.
 */
object XPhoneBottomSheetBlankContent: @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Do nothing
    }
}
