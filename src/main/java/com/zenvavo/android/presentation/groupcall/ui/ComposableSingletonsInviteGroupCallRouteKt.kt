/*
 * Holds one composable that renders GroupCallHostInviteScreen with sample org members and no-op
 * callbacks. Each member starts from a fresh makeOrgMemberDummyData() result. The private copy
 * overload changes only targetEmail and alias, so every other field keeps whatever that function
 * returns.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.compose.runtime.Composable

import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

// The samples name a member's targetEmail and alias as email and name.
private fun OrgMember.copy(email: String, name: String) = copy(targetEmail = email, alias = name)

object ComposableSingletonsInviteGroupCallRouteKt {
    internal val groupCallHostInviteScreenPreview: @Composable () -> Unit = {
        GroupCallHostInviteScreen(
            emptyList(),
            listOf(
                makeOrgMemberDummyData().copy(
                    email = "john@example.com",
                    name = "John Doe"
                ),
                makeOrgMemberDummyData().copy(
                    email = "jane@example.com",
                    name = "Jane Smith"
                ),
                makeOrgMemberDummyData().copy(
                    email = "alice@example.com",
                    name = "Alice Johnson"
                ),
                makeOrgMemberDummyData().copy(
                    email = "bob@example.com",
                    name = "Bob Brown"
                ),
                makeOrgMemberDummyData().copy(
                    email = "john@example.com",
                    name = "John Doe"
                ),
                makeOrgMemberDummyData().copy(
                    email = "john@example.com",
                    name = "John Doe"
                ),
                makeOrgMemberDummyData().copy(
                    email = "john@example.com",
                    name = "John Doe"
                ),
                makeOrgMemberDummyData().copy(
                    email = "john@example.com",
                    name = "John Doe"
                ),
                makeOrgMemberDummyData().copy(
                    email = "john@example.com",
                    name = "John Doe"
                ),
                makeOrgMemberDummyData().copy(
                    email = "john@example.com",
                    name = "John Doe"
                )
            ),
            emptyList(),
            {},
            {},
            {},
        )
    }
}
