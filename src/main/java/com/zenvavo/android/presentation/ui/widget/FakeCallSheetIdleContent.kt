/*
 * Shows the fake-call sheet content in its not-dialing state, with events sent to a no-op handler.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

internal object FakeCallSheetIdleContent {
    @Composable
    operator fun invoke() {
        XPhoneFakeCallBottomSheetContent(
            onEvent = FakeCallSheetNoOpEvent,
            isDialing = false,
        )
    }
}
