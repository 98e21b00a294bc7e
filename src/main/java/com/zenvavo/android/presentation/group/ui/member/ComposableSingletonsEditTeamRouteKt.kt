package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable

// Preview content for the edit-team screen
object ComposableSingletonsEditTeamRouteKt {
    /**
     * Only the team name is set; both callbacks are no-ops.
     */
    internal val editTeamScreenPreview: @Composable () -> Unit = {
        EditTeamScreen("team name", {}, {})
    }
}
