package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.runtime.Composable

// Preview content for the utility route screen with no-op callbacks.
internal val utilityRoutePreview = @Composable {
    // Both taps do nothing, so the screen renders without navigation.
    UtilityRouteScreen(
        onCallMeClick = { },
        popBackStack = { }
    )
}
