/*
 * Builds the rows of a lazy list that groups organization members and pending invites by team. The
 * class takes the place of a content lambda: each call to invoke emits items into the given scope.
 * Teams are emitted in id order, each as a clickable header followed by its members, then its
 * invites, then spacing. Members and invites with a null team key go into one trailing block under
 * othersString, and a tall spacer always closes the list. memberItem draws each row as one slice
 * of a rounded card, so consecutive rows from the same list read as a single card.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse.OrganizationInviteResponse
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneMemberTransferItem
import java.util.SortedMap

/**
 * Implements the plain function type (LazyListScope) -> Unit. Kotlin treats values of this type
 * and of LazyListScope.() -> Unit as interchangeable, so an instance can be passed wherever list
 * content with a receiver is expected.
 */
class MemberManageListContent(
    private val teamList: List<OrgEditResponse>,
    private val orgMemberListGroupByTeam: SortedMap<String?, List<OrgMember>>,
    private val orgInviteListGroupByTeam: SortedMap<String?, List<OrganizationInviteResponse>>,
    private val onTeamClick: (Long, String?, List<OrgMember>, OrgEditResponse) -> Unit,
    private val othersString: String,
    private val ownerEmail: String,
    private val navigateToMemberDetail: (OrgMember) -> Unit,
    private val navigateToInvitedMemberDetail: (OrganizationInviteResponse) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Sorting by id fixes the order of team sections whatever order teamList arrives in.
        val sortedTeams = teamList.sortedBy { it.id }

        // Members and invites without a team are grouped under the null key.
        val membersWithNullAlias = orgMemberListGroupByTeam[null] ?: emptyList()
        val orgInviteWithNullAlias = orgInviteListGroupByTeam[null] ?: emptyList()

        for (team in sortedTeams) {
            val id = team.id
            val teamAlias = team.alias
            // The lookup is keyed by alias, not id. Two teams with the same alias both show the
            // same members, and a team whose alias is null shows the null-key group.
            val orgMemberList = orgMemberListGroupByTeam[teamAlias] ?: emptyList()

            Log.e("팀 상세 ! 디버깅", "teamAlias: $teamAlias")
            Log.e("팀 상세 ! 디버깅", "orgMemberList: $orgMemberList")

            // A team with no alias gets othersString as its header. A click passes the team's id,
            // alias, the member list found above and the team itself.
            scope.item {
                Text(
                    modifier = Modifier.clickable { onTeamClick(id, teamAlias, orgMemberList, team) },
                    text = teamAlias ?: othersString,
                )
            }

            if (orgMemberList.isNotEmpty()) {
                scope.itemsIndexed(orgMemberList) { index, member ->
                    memberItem(
                        index = index,
                        orgMemberList = orgMemberList,
                        alias = member.alias ?: "",
                        email = member.targetEmail,
                        ownerEmail = ownerEmail,
                        onClick = { navigateToMemberDetail(member) },
                    )
                }
            }

            // Invites are passed to memberItem as their own list, so their indices restart at 0.
            // Members and invites therefore form two separate cards rather than one.
            val orgInviteList = orgInviteListGroupByTeam[teamAlias] ?: emptyList()
            if (orgInviteList.isNotEmpty()) {
                scope.itemsIndexed(orgInviteList) { index, invite ->
                    memberItem(
                        index = index,
                        orgMemberList = orgInviteList,
                        alias = invite?.alias ?: "",
                        email = invite?.targetEmail ?: "",
                        ownerEmail = ownerEmail,
                        onClick = { navigateToInvitedMemberDetail(invite) },
                    )
                }
            }

            // This spacer follows the invites, not the gap between the two cards. A team with both
            // members and invites ends with 24dp of space, 12 plus 12. A team with only one kind,
            // or with neither, ends with 12dp.
            if (orgMemberList.isNotEmpty() && orgInviteList.isNotEmpty()) {
                scope.item {
                    Spacer(Modifier.height(12.dp))
                }
            }

            scope.item {
                Spacer(Modifier.height(12.dp))
            }
        }

        // The others block, header included, appears only if at least one member or invite has no
        // team and no team with a null alias has already shown them.
        if (sortedTeams.none { it.alias == null } &&
            (membersWithNullAlias.isNotEmpty() || orgInviteWithNullAlias.isNotEmpty())
        ) {
            Log.e("멤버 디버깅", "membersWithNullAlias : $membersWithNullAlias")
            Log.e("멤버 디버깅", "orgInviteWithNullAlias : $orgInviteWithNullAlias")

            scope.item {
                Text(
                    text = othersString,
                )
            }

            // There is no emptiness check here. An empty list emits no items, so the block can
            // still show only invites.
            scope.itemsIndexed(membersWithNullAlias) { index, member ->
                memberItem(
                    index = index,
                    orgMemberList = membersWithNullAlias,
                    alias = member.alias ?: "",
                    email = member.targetEmail,
                    ownerEmail = ownerEmail,
                    onClick = { navigateToMemberDetail(member) },
                )
            }

            scope.itemsIndexed(orgInviteWithNullAlias) { index, invite ->
                memberItem(
                    index = index,
                    orgMemberList = orgInviteWithNullAlias,
                    alias = invite?.alias ?: "",
                    email = invite?.targetEmail ?: "",
                    ownerEmail = ownerEmail,
                    onClick = { navigateToInvitedMemberDetail(invite) },
                )
            }

            scope.item {
                Spacer(Modifier.height(12.dp))
            }
        }

        // Always emitted, even when there are no teams and no unteamed entries, so the last row
        // can scroll clear of whatever sits at the bottom of the screen.
        scope.item {
            Spacer(Modifier.height(168.dp))
        }
    }

    /**
     * index must be the row's position within orgMemberList. The list is read only for its size,
     * which is why any element type is accepted.
     */
    @Composable
    private fun LazyItemScope.memberItem(
        index: Int,
        orgMemberList: List<*>,
        alias: String,
        email: String,
        ownerEmail: String,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .background(
                    color = XPhoneTheme.colors.backgroundElevated,
                    shape = when {
                        // Corners depend on where the row sits in its card. A single row is
                        // rounded on all four corners. With three rows, index 0 gets the top
                        // corners, index 1 none and index 2 the bottom corners.
                        // RoundedCornerShape(0) means zero percent, which gives a square shape.
                        index == 0 && orgMemberList.size == 1 -> RoundedCornerShape(6.dp)
                        index == 0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                        index == orgMemberList.size - 1 -> RoundedCornerShape(
                            bottomStart = 6.dp,
                            bottomEnd = 6.dp
                        )

                        else -> RoundedCornerShape(0)
                    },
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row is marked as host only when its email exactly equals ownerEmail.
            XPhoneMemberTransferItem(
                modifier = Modifier,
                friendProfile = "",
                friendAlias = alias,
                friendEmail = email,
                isHost = ownerEmail == email,
                onClick = onClick,
            )

            Spacer(Modifier.height(4.dp))

            // A divider appears only between rows. For a list of size 3, indices 0 and 1 get one
            // and index 2 does not, so no line touches the card's rounded bottom edge.
            if (index < orgMemberList.size - 1) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 10.dp),
                    color = XPhoneTheme.colors.divider,
                )

                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
