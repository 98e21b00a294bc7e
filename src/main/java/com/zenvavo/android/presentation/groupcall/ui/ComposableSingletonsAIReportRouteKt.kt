/*
 * Keeps one composable that renders AIReportRouteScreen with an empty list and a do-nothing
 * callback.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsAIReportRouteKt {
    internal val aiReportScreenPreview: @Composable () -> Unit = {
        AIReportRouteScreen(
            emptyList(),
            {},
        )
    }
}
