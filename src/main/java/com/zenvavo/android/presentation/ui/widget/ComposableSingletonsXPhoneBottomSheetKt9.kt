package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

/**
 * Its composable draws nothing, so calling it adds no layout content.
 */
internal object ComposableSingletonsXPhoneBottomSheetKt9 {
    // Renders nothing.
    @Composable
    operator fun invoke() {
    }
}
