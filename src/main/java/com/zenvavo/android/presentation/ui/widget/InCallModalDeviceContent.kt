/*
 * Shows the device modal with inCallActivity set to true, passing a handler that ignores its
 * events.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

internal object InCallModalDeviceContent {
    @Composable
    operator fun invoke() {
        XPhoneModalDevice(
            onEvent = ModalDeviceNoOpEvent,
            inCallActivity = true,
        )
    }
}
