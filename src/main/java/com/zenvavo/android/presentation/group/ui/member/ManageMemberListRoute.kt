/*
 * Shows the member management screen for the active group. MemberManageListRoute reads the group
 * from HomeViewModel and the members, teams and invites from GroupViewModel. It starts the loads
 * once, then passes plain lists and callbacks to MemberManageListScreen. That screen groups
 * members and invites by team alias and sorts the groups. It lists members before invites, and
 * each row click goes back up through a callback that stores the selection in GroupViewModel and
 * then navigates.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Collects the view-model flows as Compose state, so each new emission recomposes this route and
 * the screen below it with the current lists.
 */
@Composable
fun MemberManageListRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    navigateToCreateNewTeam: () -> Unit,
    navigateToInviteMember: () -> Unit,
    navigateToInvitedMemberDetail: () -> Unit,
    navigateToMemberDetail: () -> Unit,
    navigateToTeamDetail: () -> Unit,
    popBackStack: () -> Unit
) {
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val groupMemberList by groupViewModel.groupMemberList.collectAsState()
    val memberList by groupViewModel.memberList.collectAsState()
    val teamList by groupViewModel.teamList.collectAsState()
    val invitedList by groupViewModel.invitedList.collectAsState()
    val selectedTeamWithMembers by groupViewModel.selectedTeamMembers.collectAsState()

    // The member count comes from groupMemberList, not memberList, so it counts whatever that flow
    // emits.
    val numOfMember = groupMemberList.size
    val groupName = activeGroup?.name ?: ""
    val ownerEmail = activeGroup?.ownerId?.email ?: ""

    // Keyed on Unit, so the loads run once when the route enters composition and do not repeat on
    // recomposition. They use activeGroup as it is at that moment: with no group yet, the member
    // and invite loads get "" and 0L, and the team load is skipped.
    LaunchedEffect(Unit) {
        groupViewModel.getOrgMemberAllExceptMeWithDeletedMemberFlow(
            activeGroup?.ownerId?.email ?: "",
            activeGroup?.id?.toLong() ?: 0L
        )

        activeGroup?.let { group ->
            groupViewModel.getTeamList(group.id.toLong())
        }
        // The status filter is fixed as "INVITED", so only invites passed through that filter
        // reach invitedList.
        groupViewModel.getInviteList(
            activeGroup?.id?.toLong() ?: 0L,
            "INVITED",
            1,
            50
        )
        // Logs whatever the state holds when the effect reaches this line, which may come before
        // the loads above have emitted.
        Log.e("MemberManageList 디버깅", "activeGroupWithMembers: ${groupMemberList.toString()}")
        Log.e("MemberManageList 디버깅", "activeGroupOwnerInfo: ${activeGroup.toString()}")
    }

    // Re-runs each time invitedList changes to an unequal value, logging the new list.
    LaunchedEffect(invitedList) {
        Log.e("MemberManageList 디버깅", "invitedList: ${invitedList.toString()}")
    }

    LaunchedEffect(teamList) {
        Log.e("MemberManageList 디버깅", "teamList: ${teamList.toString()}")
    }

    // Each detail callback stores the tapped item in GroupViewModel before calling its navigate
    // lambda, so the selection is set before the next destination is shown.
    MemberManageListScreen(
        numOfMember = numOfMember,
        groupName = groupName,
        ownerEmail = ownerEmail,
        teamList = teamList,
        activeGroupWithMembers = groupMemberList,
        memberInviteList = invitedList,
        onCreateNewTeamClick = navigateToCreateNewTeam,
        onInviteMemberClick = navigateToInviteMember,
        navigateToInvitedMemberDetail = {
            groupViewModel.setInvitedMemberDetail(it)
            navigateToInvitedMemberDetail()
        },
        navigateToMemberDetail = {
            groupViewModel.setMemberDetail(it)
            navigateToMemberDetail()
        },
        onTeamClick = { member, alias, teamId, team ->
            groupViewModel.setSelectedTeamMembers(member)
            groupViewModel.setSelectedTeamAlias(alias)
            groupViewModel.setSelectedTeamId(teamId)
            groupViewModel.setSelectedTeamMembers(team)
            navigateToTeamDetail()
        },
        popBackStack = popBackStack
    )
}

/**
 * Stateless apart from menu flags: all data arrives as parameters and every action leaves through
 * a callback, which is why the preview can run it with empty lists.
 */
@Composable
fun MemberManageListScreen(
    numOfMember: Int,
    groupName: String,
    ownerEmail: String,
    teamList: List<OrgEditResponse>,
    activeGroupWithMembers: List<OrgMember>,
    memberInviteList: List<InviteMemberListResponse.OrganizationInviteResponse?>,
    onCreateNewTeamClick: () -> Unit,
    onInviteMemberClick: () -> Unit,
    navigateToInvitedMemberDetail: (InviteMemberListResponse.OrganizationInviteResponse) -> Unit,
    navigateToMemberDetail: (OrgMember) -> Unit,
    onTeamClick: (List<OrgMember>, String, Long, OrgEditResponse) -> Unit,
    popBackStack: () -> Unit
) {
    // remember keeps the menu open or closed across recompositions; the flag resets only when this
    // composable leaves composition.
    var isGroupKebabExpanded by remember { mutableStateOf(false) }
    var isFilterExpanded by remember { mutableStateOf(false) }
    val othersStr = stringResource(R.string.others)

    // Pairs each menu label with its action, so the dropdown below can build its items in one
    // loop, in this order.
    val kebabList = listOf(
        Pair(stringResource(R.string.group_new_team), { onCreateNewTeamClick() }),
        Pair(stringResource(R.string.invite_members), { onInviteMemberClick() })
    )

    // Sort ranks: named teams first, then a missing or blank alias, and the "others" group last
    val sortedMembers = activeGroupWithMembers.groupBy { it.teamId?.alias }.toSortedMap(
        compareBy<String?> {
            // Within one rank the aliases compare in plain String order, null first.
            when {
                // Example: the aliases "B", null, "", "A" and othersStr sort as "A", "B", null,
                // "", othersStr. The null and "" keys stay as separate groups because the thenBy
                // step tells them apart.
                it == othersStr -> 2
                it.isNullOrBlank() -> 1
                else -> 0
            }
        }.thenBy { it }
    )

    // Uses the same ordering for invites. A null invite entry has no alias, so it falls into the
    // null-key group with the invites whose team has no alias.
    val sortedInvitedMembers = memberInviteList.groupBy { it?.teamId?.alias }.toSortedMap(
        compareBy<String?> {
            when {
                it == othersStr -> 2
                it.isNullOrBlank() -> 1
                else -> 0
            }
        }.thenBy { it }
    )

    // systemBarsPadding keeps the top bar and list clear of the status and navigation bars.
    // innerPadding from the Scaffold then keeps the list below the top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.member),
                    navigationIcon = {
                        IconButton(onClick = popBackStack) {
                            // No contentDescription is set, so accessibility services get no label
                            // for this button.
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        Box {
                            // Only opens the menu; the menu closes on dismissal or after an item
                            // is chosen.
                            IconButton(onClick = { isGroupKebabExpanded = true }) {
                                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                            }
                            DropdownMenu(
                                expanded = isGroupKebabExpanded,
                                onDismissRequest = { isGroupKebabExpanded = false }
                            ) {
                                // The menu is closed before the action runs, so it is already
                                // collapsed when a navigation starts.
                                kebabList.forEach { (label, onClick) ->
                                    DropdownMenuItem(
                                        text = { Text(text = label) },
                                        onClick = {
                                            isGroupKebabExpanded = false
                                            onClick()
                                        }
                                    )
                                }
                            }
                        }
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            // Each group emits one header item followed by one item per member, all in the same
            // LazyColumn as the invite groups that follow.
            sortedMembers.forEach { (alias, members) ->
                val team = teamList.firstOrNull { it.alias == alias }
                // The header is clickable only when teamList holds a team whose alias equals this
                // group's key. For a null key, alias.orEmpty() passes "" as the alias.
                item {
                    Text(
                        text = if (alias.isNullOrBlank()) othersStr else alias,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = team != null) {
                                // Hands over this group's members, the alias, the team id
                                // converted to Long and the matching team object.
                                team?.let { onTeamClick(members, alias.orEmpty(), it.id.toLong(), it) }
                            }
                    )
                }
                // A member row shows member.toString() and opens that member's detail on click.
                items(members) { member ->
                    Text(
                        text = member.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navigateToMemberDetail(member) }
                    )
                }
            }
            // Invite groups come after every member group. Their headers have no click handler,
            // unlike the member headers.
            sortedInvitedMembers.forEach { (alias, invites) ->
                item {
                    // Null, blank and othersStr keys all show the othersStr label, so separate
                    // groups can have identical headings.
                    Text(text = if (alias.isNullOrBlank()) othersStr else alias)
                }
                // A null invite still gets a row showing its toString(), but the click is disabled
                // for it.
                items(invites) { invite ->
                    Text(
                        text = invite.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = invite != null) {
                                invite?.let { navigateToInvitedMemberDetail(it) }
                            }
                    )
                }
            }
        }
    }
}

/**
 * Renders with empty lists, so both sorted maps are empty and the list shows no rows, only the top
 * bar.
 */
@XPhonePreview
@Composable
fun MemberManageScreenPreview() {
    XPhoneTheme {
        MemberManageListScreen(
            numOfMember = 0,
            groupName = "",
            ownerEmail = "",
            teamList = emptyList(),
            activeGroupWithMembers = emptyList(),
            memberInviteList = emptyList(),
            onCreateNewTeamClick = {},
            onInviteMemberClick = {},
            navigateToInvitedMemberDetail = {},
            navigateToMemberDetail = {},
            onTeamClick = { _, _, _, _ -> },
            popBackStack = {}
        )
    }
}
