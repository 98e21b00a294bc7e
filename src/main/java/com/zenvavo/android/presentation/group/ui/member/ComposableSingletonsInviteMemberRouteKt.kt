/*
 * Stores one composable lambda rendering InviteMemberScreen with a five-argument no-op callback,
 * "Team1", an empty list and an empty trailing lambda.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable

// Preview content for the invite-member screen
object ComposableSingletonsInviteMemberRouteKt {
    internal val inviteMemberScreenPreview: @Composable () -> Unit = {
        InviteMemberScreen({ _, _, _, _, _ -> }, "Team1", emptyList()) {}
    }
}
