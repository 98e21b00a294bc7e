package com.zenvavo.android.presentation.settings.mailringxinfo

import androidx.compose.runtime.Composable

/**
 * Holds one lambda instance, created once and shared by every caller.
 */
object ComposableSingletonsMailringXInfoRouteKt {
    // Screen with its leading parameters left at their defaults, a fixed version and a no-op callback
    internal val lambda: @Composable () -> Unit = {
        MailringXInfoScreen(appVersion = "1.3.0", popBackStack = { })
    }
}
