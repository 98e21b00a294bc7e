/*
 * Lets a group-call host pick organisation members to invite to the call. GroupCallHostInviteRoute
 * collects the group members, the current call participants and the invite selection from the view
 * models as Compose state. It hands them to the stateless GroupCallHostInviteScreen and sends taps
 * and the Add action back to GroupViewModel, which owns the selection. The outcome of an
 * invitation arrives later as a GroupViewModel side effect: a failure opens a dialog listing the
 * failed emails, and the participant result pops the screen.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.navigation.NavHostController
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
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.list.XPhoneCallInvitationProfileItem
import com.zenvavo.android.presentation.ui.widget.profile.GroupCallProfile
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Connects the view models to the screen and turns invitation side effects into either a dialog or
 * navigation back.
 */
@Composable
fun GroupCallHostInviteRoute(
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    groupCallViewModel: GroupCallViewModel,
    paddingValues: PaddingValues,
    popBackStack: () -> Unit
) {
    // collectAsState recomposes this route whenever any of these three flows emits a new list.
    val groupMemberList by groupViewModel.groupMemberList.collectAsState()
    val groupCallParticipantList by
        groupCallViewModel.groupCallParticipantList.collectAsState()
    val orgMemberListForInvite by groupViewModel.orgMemberListForInvite.collectAsState()
    // Dialog visibility and its text are plain remembered UI state, separate from the view models.
    var showInvitationFailDialog by remember {
        mutableStateOf(false)
    }
    var failedEmails by remember {
        mutableStateOf("")
    }

    // A failure joins failedMembers with single spaces, so ["a@x", "b@y"] becomes "a@x b@y", which
    // is inserted into the dialog body. InvitationGroupCallParti leaves the screen, and all other
    // side effects are ignored.
    groupViewModel.collectSideEffect { sideEffect ->
        if (sideEffect is GroupSideEffect.InvitationGroupCallFailure) {
            failedEmails = sideEffect.failedMembers.joinToString(" ")
            Log.e("InviteGroup 디버깅", "failedEmails: $failedEmails")
            showInvitationFailDialog = true
        } else if (sideEffect is GroupSideEffect.InvitationGroupCallParti) {
            popBackStack()
        }
    }

    // Keyed on the selection list, so the log runs again each time the view model emits a
    // different selection.
    LaunchedEffect(orgMemberListForInvite) {
        Log.d("InviteGroup 디버깅", "selectedOrgMemberListonClickItem: ${orgMemberListForInvite.toString()}")
    }

    // The dialog stays on screen until its button resets the flag; the flag is not cleared
    // anywhere else.
    if (showInvitationFailDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_invite_group_call_blocked_user_title),
            description = stringResource(
                R.string.error_dialog_failed_to_invite_group_call_blocked_user_body,
                failedEmails
            ),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = { showInvitationFailDialog = false }
        )
    }

    // Both the checklist row and the X button in the selected row send the member to
    // onClickInviteMemberList, so the view model alone decides how the selection changes.
    GroupCallHostInviteScreen(
        selectedOrgMemberList = orgMemberListForInvite,
        orgMemberList = groupMemberList,
        groupCallPartiList = groupCallParticipantList,
        onClickItem = { orgMember ->
            Log.d("InviteGroup 디버깅", "onClickItem: $orgMember")
            groupViewModel.onClickInviteMemberList(orgMember)
        },
        onAddClick = {
            groupViewModel.createGroupCallInvitation()
        },
        popBackStack = { popBackStack() }
    )
}

/** Main.kt's entry to the host's invite screen: the same screen, leaving by the back stack. */
@Composable
fun InviteGroupCallParticipantScreen(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    groupCallViewModel: GroupCallViewModel,
) = GroupCallHostInviteRoute(homeViewModel, groupViewModel, groupCallViewModel, PaddingValues()) { navController.popBackStack() }

/**
 * Builds the candidate list by removing anyone already in the call, matching by email. It shows
 * the selected candidates in a horizontal strip and every candidate in a vertical checklist. It
 * keeps no state of its own and reports every interaction through its callbacks.
 */
@Composable
internal fun GroupCallHostInviteScreen(
    selectedOrgMemberList: List<OrgMember>,
    orgMemberList: List<OrgMember>,
    groupCallPartiList: List<GroupCallParticipant>,
    onClickItem: (OrgMember) -> Unit,
    onAddClick: () -> Unit,
    popBackStack: () -> Unit
) {
    // Selection is matched by targetEmail rather than by object equality, so a new OrgMember
    // instance with the same email still counts as selected.
    val selectedOrgMemberEmailList = selectedOrgMemberList.map { it.targetEmail }
    // A member is dropped when its targetEmail equals some participant's email. For example,
    // members A, B, C with participant B leave A and C. The participant email list is rebuilt for
    // every member checked.
    val orgMemberListWithoutParti =
        orgMemberList.filterNot { orgMember -> groupCallPartiList.map { it.email }.contains(orgMember.targetEmail) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The back chevron leaves without inviting anyone. Only the Add text triggers
                // createGroupCallInvitation.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.invite),
                    caption = stringResource(R.string.group_call_invite_desc),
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
                            text = stringResource(R.string.add),
                            modifier = Modifier
                                .padding(end = 3.dp)
                                .clickable { onAddClick() },
                            color = XPhoneTheme.colors.primary100,
                            style = XPhoneTheme.typography.detailMedium,
                        )
                    }
                )
            }
        }) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Members already selected for the invitation
            LazyRow(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // The strip walks the whole candidate list and draws only the selected members.
                // Its order therefore follows the member list, not the order of selection, and a
                // selected member who is already in the call does not appear here.
                items(
                    orgMemberListWithoutParti
                ) { orgMember ->
                    if (selectedOrgMemberEmailList.contains(orgMember.targetEmail)) {
                        GroupCallProfile(
                            profileUrl = orgMember.profileUrl ?: "",
                            alias = orgMember.alias,
                            targetEmail = orgMember.targetEmail ?: "",
                            onClickedXBtn = { onClickItem(orgMember) }
                        )
                        // The gap sits inside the if, so unselected members add no space to the
                        // strip.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
            // All members that are not yet in the call; first and last rows get rounded corners
            LazyColumn(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                // Rounding depends on the index. With three candidates, index 0 rounds its top
                // corners, index 2 its bottom corners and index 1 none. With a single candidate,
                // index 0 takes the first branch, so it gets only top rounding.
                itemsIndexed(orgMemberListWithoutParti) { index, orgMember ->
                    val shape = if (index == 0) {
                        RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                    } else if (index == orgMemberListWithoutParti.size - 1) {
                        RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp)
                    } else {
                        // Zero percent gives square corners for middle rows.
                        RoundedCornerShape(0)
                    }
                    // clip comes before background, so the elevated colour is painted inside the
                    // rounded shape.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(shape)
                            .background(
                                XPhoneTheme.colors.backgroundElevated
                            )
                    ) {
                        // The checked state comes from the same email lookup used by the strip,
                        // which keeps both views in agreement.
                        XPhoneCallInvitationProfileItem(
                            modifier = Modifier,
                            profileUrl = orgMember.profileUrl ?: "",
                            alias = orgMember.alias,
                            targetEmail = orgMember.targetEmail,
                            selected = selectedOrgMemberEmailList.contains(orgMember.targetEmail),
                            onClick = { onClickItem(orgMember) }
                        )
                    }
                    // The 8 dp gap is added after every row, including the last.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * Preview with two identical members, no selection and no participants, so both rows appear
 * unchecked and the top strip is empty.
 */
@XPhonePreview
@Composable
fun GroupCallHostInviteScreenPreview() {
    XPhoneTheme {
        GroupCallHostInviteScreen(
            selectedOrgMemberList = emptyList(),
            orgMemberList = listOf(
                OrgMember(
                    alias = "홍길동",
                    targetEmail = "member@test.example",
                    profileUrl = ""
                ),
                OrgMember(
                    alias = "홍길동",
                    targetEmail = "member@test.example",
                    profileUrl = ""
                )
            ),
            groupCallPartiList = listOf(),
            onClickItem = {},
            onAddClick = {},
            popBackStack = {}
        )
    }
}
