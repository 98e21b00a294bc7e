package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

// Preview content for the add-team-member screen
object ComposableSingletonsAddTeamMemberRouteKt {
    /**
     * Ten entries, seven of them the same John Doe email and name, so the list holds duplicates.
     * Each copy starts from a fresh dummy and overrides only email and name; the other fields keep
     * the dummy values. Both other lists are empty.
     */
    internal val lambda1: @Composable () -> Unit = {
        AddTeamMemberScreen(
            "Team A",
            emptyList(),
            listOf(
                makeOrgMemberDummyData().copy(email = "john@example.com", name = "John Doe"),
                makeOrgMemberDummyData().copy(email = "jane@example.com", name = "Jane Smith"),
                makeOrgMemberDummyData().copy(email = "alice@example.com", name = "Alice Johnson"),
                makeOrgMemberDummyData().copy(email = "bob@example.com", name = "Bob Brown"),
                makeOrgMemberDummyData().copy(email = "john@example.com", name = "John Doe"),
                makeOrgMemberDummyData().copy(email = "john@example.com", name = "John Doe"),
                makeOrgMemberDummyData().copy(email = "john@example.com", name = "John Doe"),
                makeOrgMemberDummyData().copy(email = "john@example.com", name = "John Doe"),
                makeOrgMemberDummyData().copy(email = "john@example.com", name = "John Doe"),
                makeOrgMemberDummyData().copy(email = "john@example.com", name = "John Doe")
            ),
            emptyList(),
            {},
            {},
            {}
        )
    }
}
