package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable

// Preview content for the create-team screen
object ComposableSingletonsCreateTeamRouteKt {
    /**
     * Both callbacks are no-ops, so nothing happens when the preview is used.
     */
    internal val createTeamScreenPreview: @Composable () -> Unit = {
        CreateTeamScreen({}, {})
    }
}
