package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

/**
 * Renders XPhoneModalDevice with inCallActivity true and a no-op event handler.
 */
internal object ComposableSingletonsXPhoneBottomSheetKt7 {
    @Composable
    operator fun invoke() {
        XPhoneModalDevice(
            onEvent = ComposableSingletonsXPhoneBottomSheetKt7_1,
            inCallActivity = true,
        )
    }
}
