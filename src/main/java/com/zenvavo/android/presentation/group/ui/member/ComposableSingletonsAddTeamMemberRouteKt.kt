/*
 * Keeps one stored composable lambda that draws AddTeamMemberScreen with a fixed team name, two
 * empty lists and a ten-entry member list, plus three callbacks that do nothing, so interaction in
 * the preview has no effect.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

// Preview content for the add-team-member screen
object ComposableSingletonsAddTeamMemberRouteKt {
    internal val addTeamMemberScreenPreview: @Composable () -> Unit = {
        AddTeamMemberScreen(
            "Team A",
            emptyList(),
            listOf(
                makeOrgMemberDummyData().copy(targetEmail = "john@example.com", alias = "John Doe"),
                makeOrgMemberDummyData().copy(targetEmail = "jane@example.com", alias = "Jane Smith"),
                makeOrgMemberDummyData().copy(targetEmail = "alice@example.com", alias = "Alice Johnson"),
                makeOrgMemberDummyData().copy(targetEmail = "bob@example.com", alias = "Bob Brown"),
                makeOrgMemberDummyData().copy(targetEmail = "john@example.com", alias = "John Doe"),
                makeOrgMemberDummyData().copy(targetEmail = "john@example.com", alias = "John Doe"),
                makeOrgMemberDummyData().copy(targetEmail = "john@example.com", alias = "John Doe"),
                makeOrgMemberDummyData().copy(targetEmail = "john@example.com", alias = "John Doe"),
                makeOrgMemberDummyData().copy(targetEmail = "john@example.com", alias = "John Doe"),
                makeOrgMemberDummyData().copy(targetEmail = "john@example.com", alias = "John Doe")
            ),
            emptyList(),
            {},
            {},
            {}
        )
    }
}
