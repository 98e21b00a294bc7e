package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

/**
 * Emits nothing; fills a composable action slot that cannot be empty.
 */
object XPhoneBottomSheetBlankAction: @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Do nothing
    }
}
