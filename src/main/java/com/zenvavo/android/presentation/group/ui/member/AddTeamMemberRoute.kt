/*
 * Shows a screen for adding organisation members to the selected team. The route collects member,
 * call participant, selection and team state from GroupViewModel and GroupCallViewModel and passes
 * it to AddTeamMemberScreen, which filters and draws it. Taps on a member go back to
 * GroupViewModel.onClickTeamMemberList, and the Add action calls updateOrgMembersTeam with the
 * selected team id. The view model answers through side effects: success pops the back stack,
 * while an invitation failure fills failedEmails and raises a dialog that stays until its button
 * is pressed.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.group.viewmodel.GroupSideEffect
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.list.XPhoneCallInvitationProfileItem
import com.zenvavo.android.presentation.ui.widget.profile.GroupCallProfile
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun AddTeamMemberRoute(
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    groupCallViewModel: GroupCallViewModel,
    paddingValues: PaddingValues,
    popBackStack: () -> Unit
) {
    val groupMemberList by groupViewModel.groupMemberList.collectAsState()
    val groupCallParticipantList by groupCallViewModel.groupCallParticipantList.collectAsState()
    val orgMemberListForInvite by groupViewModel.orgMemberListForInvite.collectAsState()
    // Both values are remembered so they survive recomposition, and the failure side effect sets
    // them together so the dialog never opens with stale text.
    var showInvitationFailDialog by remember { mutableStateOf(false) }
    var failedEmails by remember { mutableStateOf("") }
    val selectedOrgMemberList by groupViewModel.selectedTeamMembers.collectAsState()
    val selectedTeamAlias by groupViewModel.selectedTeamAlias.collectAsState()
    val selectedTeamId by groupViewModel.getSelectedTeamId().collectAsState()
    // Side effects
    groupViewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is GroupSideEffect.InvitationGroupCallParti -> {
                popBackStack()
            }

            is GroupSideEffect.InvitationGroupCallFailure -> {
                // The failed members are joined with single spaces, so ["a@x", "b@x"] becomes "a@x
                // b@x". That string is the format argument of the dialog body text.
                failedEmails = sideEffect.failedMembers.joinToString(" ")
                Log.e("InviteGroup 디버깅", "failedEmails: ${failedEmails}")
                showInvitationFailDialog = true
            }

            is GroupSideEffect.UpdateOrgMembersTeam -> {
                Log.e("echo", "그룹 멤버들 팀 변경 완료!!!!")
                popBackStack()
            }

            else -> Unit
        }
    }

    // This re-runs each time orgMemberListForInvite changes, and it only logs.
    LaunchedEffect(orgMemberListForInvite) {
        Log.d("InviteGroup 디버깅", "selectedOrgMemberListonClickItem: ${orgMemberListForInvite}")

    }

    // The dialog is composed over the screen on every recomposition while the flag is true, and
    // its button clears the flag to remove it.
    if (showInvitationFailDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_invite_group_call_blocked_user_title),
            description = stringResource(
                R.string.error_dialog_failed_to_invite_group_call_blocked_user_body,
                failedEmails
            ),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showInvitationFailDialog = false
            },
        )
    }

    // The arguments are positional. orgMemberListForInvite becomes the screen's
    // selectedOrgMemberList, which decides highlighting, and groupMemberList becomes the candidate
    // list. A null alias becomes an empty string, so the team filter then drops only members whose
    // team alias is exactly empty.
    AddTeamMemberScreen(
        selectedTeamAlias ?: "",
        orgMemberListForInvite,
        groupMemberList,
        groupCallParticipantList,
        onClickItem = { orgMember ->
            Log.d("InviteGroup 디버깅", "onClickItem: ${orgMember}")
            groupViewModel.onClickTeamMemberList(orgMember)
        },
        onAddClick = {
            Log.e("echo", "Add 클릭 !!!")
            groupViewModel.updateOrgMembersTeam(selectedTeamId)
        },
        popBackStack
    )
}

@Composable
internal fun AddTeamMemberScreen(
    teamAlias: String,
    selectedOrgMemberList: List<OrgMember>,
    orgMemberList: List<OrgMember>,
    groupCallPartiList: List<GroupCallParticipant>,
    onClickItem: (OrgMember) -> Unit,
    onAddClick: () -> Unit,
    popBackStack: () -> Unit
) {
    // These email lists back the contains checks below, so selection and call membership are
    // matched by email, not by object identity.
    val selectedOrgMemberEmailList = selectedOrgMemberList.map { it.targetEmail }
    val groupCallEmailList = groupCallPartiList.map { it.email }
    // Anyone whose email appears among the group call participants is removed before the team
    // filter runs.
    val orgMemberListWithoutParti = orgMemberList.filterNot {
        groupCallEmailList.contains(it.targetEmail)
    }
    Log.e("팀 멤버 추가 디버깅", "orgMemberListWithoutParti: ${orgMemberListWithoutParti}")
    // A member with no team gives a null alias, which never equals teamAlias, so that member is
    // kept. For example, with teamAlias "Design" and members in "Design", "Sales" and no team,
    // only the "Sales" member and the member with no team remain.
    val filteredOrgMemberList = orgMemberListWithoutParti.filter { it.teamId?.alias != teamAlias }
    Log.e("필터된 리스트 디버깅", "filteredOrgMemberList: ${filteredOrgMemberList}")

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group_add_team_members),
                    caption = stringResource(R.string.group_add_team_members_desc),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                    actions = {
                        Text(
                            modifier = Modifier.padding(end = 3.dp).clickable {
                                // Add passes nothing from the screen, so the team update uses
                                // whatever selection the view model already holds.
                                onAddClick()
                            },
                            text = stringResource(id = R.string.add),
                            color = XPhoneTheme.colors.primary100,
                            style = XPhoneTheme.typography.detailMedium
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // The row shows chips only for filtered members whose email is in the selection, and
            // unselected members emit nothing here. Tapping a chip calls the same onClickItem as
            // the list below.
            LazyRow(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                items(filteredOrgMemberList) { item ->
                    if (selectedOrgMemberEmailList.contains(item.targetEmail)) {
                        GroupCallProfile(
                            profileUrl = item.profileUrl ?: "",
                            alias = item.alias,
                            targetEmail = item.targetEmail ?: ""
                        ) {
                            onClickItem(item)
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
            LazyColumn(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                itemsIndexed(filteredOrgMemberList) { index, orgMember ->
                    val shape = when (index) {
                        // The first item rounds its top corners and the last item rounds its
                        // bottom corners. With a single item, index 0 matches the first branch, so
                        // only its top corners are rounded.
                        0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                        filteredOrgMemberList.size - 1 -> RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
                        else -> RoundedCornerShape(0)
                    }
                    Log.d("그룹원 추가 디버깅", "orgMember: ${orgMember.teamId?.alias}")
                    // clip(shape) cuts the rectangular background down to the rounded shape chosen
                    // above, so the shape of each row comes from the clip alone.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .clip(shape)
                            .background(XPhoneTheme.colors.backgroundElevated, shape = RectangleShape)
                    ) {
                        // The selected flag is recomputed from the email list on each
                        // recomposition, so it follows the view model state rather than any local
                        // toggle.
                        XPhoneCallInvitationProfileItem(
                            Modifier,
                            profileUrl = orgMember.profileUrl ?: "",
                            alias = orgMember.alias,
                            targetEmail = orgMember.targetEmail,
                            selected = selectedOrgMemberEmailList.contains(orgMember.targetEmail),
                            onClick = { onClickItem(orgMember) }
                        )
                    }
                    // The spacer follows every row, including the last one, so the list always
                    // ends with an 8 dp gap.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }

    }
}

@XPhonePreview
@Composable
fun GroupCallHostInviteScreenPreview() {
    XPhoneTheme {
    }
}
