/*
 * Shows a team's detail page: a card with the team name and a menu to rename or delete the team,
 * then a counted list of its members. TeamDetailRoute reads the team alias, members and selected
 * team id from GroupViewModel and the active group from HomeViewModel, owns the
 * delete-confirmation dialog, and hands plain data and callbacks to TeamDetailScreen.
 * TeamDetailScreen keeps only local UI state, such as whether the kebab menu is open, and lays out
 * a Scaffold with a LazyColumn. When the group state reports success for an EditGroupMember event,
 * the route shows a snackbar and then navigates back.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.list.XPhoneMemberTransferItem
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddMember
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.kebab
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.utils.CustomDropdownMenu

/**
 * Connects view-model flows to TeamDetailScreen; each value passed down is read through
 * collectAsState, so the screen recomposes whenever GroupViewModel updates the selected team's
 * alias or members.
 */
@Composable
fun TeamDetailRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    navigateToEditTeamName: () -> Unit,
    snackBarHostState: SnackbarHostState,
    navigateToAddTeamMember: () -> Unit,
    popBackStack: () -> Unit,
) {
    // May be null; in that case the Yes button of the delete dialog skips deleteOrgTeam, because
    // the active group's id is its first argument, but still pops back.
    val activeGroupOwnerInfo by homeViewModel.activeGroup.collectAsState()
    // Set to true by the screen's delete menu entry and back to false by either dialog button; the
    // confirmation dialog is composed only while it is true.
    var showDeleteTeamDialog by remember { mutableStateOf(false) }
    var showKebab by remember { mutableStateOf(false) }

    val groupUiState by groupViewModel.container.stateFlow.collectAsState()
    var selectedIndex by remember { mutableStateOf<Int?>(null) }
    var errorCode by remember { mutableStateOf(ErrorCode.UNKNOWN_ERROR) }

    val groupState by groupViewModel.container.stateFlow.collectAsState()

    // Resolved here in composition because stringResource is a composable call and cannot run
    // inside the LaunchedEffect coroutine below.
    val snackbarSuccessSaveMessage = stringResource(R.string.toast_success_edit_member)

    val selectedTeamMembers by groupViewModel.selectedTeamMembers.collectAsState()
    val selectedTeamAlias by groupViewModel.selectedTeamAlias.collectAsState()
    val selectedTeamId by groupViewModel.getSelectedTeamId().collectAsState()


    // Restarts only when uiStatus changes by equality, not when only the event changes; on Success
    // with an EditGroupMember event it shows the saved-member snackbar and then pops back, and any
    // other event is ignored.
    LaunchedEffect(groupUiState.uiStatus) {
        if (groupUiState.uiStatus is UiStatus.Success) {
            val actionState = groupUiState.event
            when (actionState) {
                is GroupEvent.EditGroupMember -> {
                    showSnackbar(snackBarHostState, snackbarSuccessSaveMessage)
                    popBackStack()
                }
                else -> {}
            }
        }
    }

    // 디버깅
    LaunchedEffect(activeGroupOwnerInfo, selectedTeamMembers, selectedTeamAlias) {

        // Runs again each time any of the three keys changes, so every update to the active group,
        // members or alias is written to the log.
        Log.e("팀 상세!! 디버깅", "activeGroupOwnerInfo: $activeGroupOwnerInfo")
        Log.e("팀 상세!! 디버깅", "selectedTeamMembers: $selectedTeamMembers")
        Log.e("팀 상세!! 디버깅", "selectedTeamAlias: $selectedTeamAlias")

    }

    LaunchedEffect(groupState) {
    }


    // 삭제하기 누르면 팝업노출
    if (showDeleteTeamDialog) {
        // Yes first closes the dialog, then asks the view model to delete the selected team under
        // the active group's id, converted with toLong, and pops back right away without waiting
        // for the deletion's result.
        ModalCustomDialog(
            title = stringResource(R.string.group_team_dialog_confirm_delete_title),
            description = stringResource(R.string.group_team_dialog_confirm_delete_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = { showDeleteTeamDialog = false },
            onYesClick = {
                showDeleteTeamDialog = false
                activeGroupOwnerInfo?.let {
                    groupViewModel.deleteOrgTeam(it.id.toLong(), selectedTeamId)
                }
                popBackStack()
            },
        )
    }

    // Both values may be null; TeamDetailScreen shows an empty title and a count of 0 in that
    // case.
    val teamName = selectedTeamAlias
    val memberList = selectedTeamMembers


    // Delete only opens the confirmation dialog here, while rename and add-member go straight to
    // navigation.
    TeamDetailScreen(
        teamTitle = teamName,
        memberList = memberList,
        onEditTeamNameClick = navigateToEditTeamName,
        onDeleteTeamClick = {
            showDeleteTeamDialog = true
        },
        onAddTeamMemberClick = { navigateToAddTeamMember() },
        popBackStack = popBackStack
    )

}

/**
 * Takes all data as parameters and reports user actions through callbacks, so it can be previewed
 * without view models, as the preview at the end does.
 */
@Composable
internal fun TeamDetailScreen(
    teamTitle: String?,
    memberList: List<OrgMember>?,
    onEditTeamNameClick: () -> Unit,
    onDeleteTeamClick: () -> Unit,
    onAddTeamMemberClick: () -> Unit,
    popBackStack: () -> Unit
) {
    // 팀명
    var teamNameText by remember { mutableStateOf("") }
    var isTeamNameEditMode by remember { mutableStateOf(false) }
    var isTeamNameInvalid by remember { mutableStateOf(false) }
    // Group kebab menu
    var isGroupKebabExpanded by remember { mutableStateOf(false) }

    // A team name must not be blank and must be at most 25 characters long
    fun ValidTeamName(teamName: String): Boolean = !teamName.isBlank() && teamName.length <= 25

    // Pairs each menu label with its action, rename with onEditTeamNameClick and delete with
    // onDeleteTeamClick, and passes them to CustomDropdownMenu as menuItems.
    val kebabBtn = listOf(
        stringResource(R.string.group_team_edit_name) to { onEditTeamNameClick() },
        stringResource(R.string.group_team_delete) to { onDeleteTeamClick() }
    )


    // The Scaffold's innerPadding is applied to the LazyColumn so that the list starts below the
    // top bar instead of under it.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group_team),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                    actions = {
                        Icon(
                            imageVector = XphoneIcon.AddMember,
                            contentDescription = "",
                            modifier = Modifier.clickable { onAddTeamMemberClick() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp),
        ) {

            // First list item: the 24dp gap and the elevated, rounded card holding the team label,
            // the team name and the kebab menu.
            item {
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.group_team),
                            style = XPhoneTheme.typography.labelMedium,
                            color = XPhoneTheme.colors.gray40
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = teamTitle ?: "",
                            style = XPhoneTheme.typography.bodySmall,
                            color = XPhoneTheme.colors.textPrimary
                        )
                    }
                    // The weighted spacer takes up all free width, which pushes the kebab icon to
                    // the right end of the card.
                    Spacer(modifier = Modifier.weight(1f))
                    // The icon and its dropdown share one Box; tapping the icon sets
                    // isGroupKebabExpanded, and a dismiss request clears it again.
                    Box {
                        Icon(
                            imageVector = XphoneIcon.kebab,
                            contentDescription = "",
                            modifier = Modifier.clickable { isGroupKebabExpanded = true },
                            tint = XPhoneTheme.colors.iconDefault
                        )
                        CustomDropdownMenu(
                            expanded = isGroupKebabExpanded,
                            onDismissRequest = { isGroupKebabExpanded = false },
                            menuItems = kebabBtn
                        )
                    }
                }
            }

            // Header with the member count, for example eight members give "(8)"; a null list is
            // counted as 0.
            item {
                Spacer(modifier = Modifier.height(22.dp))
                Text(
                    text = stringResource(R.string.group_members) + " (${memberList?.size ?: 0})",
                    modifier = Modifier.fillMaxWidth(),
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textPrimary
                )

                Spacer(modifier = Modifier.height(8.dp))
            }

            // After this check the compiler treats memberList as non-null inside the branch, which
            // is why size is read below without a null check.
            if (!memberList.isNullOrEmpty()) {
                itemsIndexed(memberList) { index, item ->
                    // Only the first and last rows get rounded corners so the list looks like one card
                    val shape = when {
                        // Worked example for three members: index 0 gets top corners, index 1
                        // stays square and index 2 gets bottom corners; with one member this first
                        // branch rounds all four corners, because index 0 is also the last row.
                        index == 0 && memberList.size == 1 -> RoundedCornerShape(6.dp)
                        index == 0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                        index == memberList.size - 1 -> RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
                        else -> RoundedCornerShape(0.dp)
                    }
                    // The background is drawn on the Column, so each row's shape also covers its
                    // divider.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(XPhoneTheme.colors.backgroundElevated, shape)
                    ) {
                        // A null profileUrl is passed as an empty string, and the row's click
                        // handler does nothing.
                        XPhoneMemberTransferItem(
                            Modifier,
                            item.profileUrl ?: "",
                            item.alias,
                            item.targetEmail
                        ) {}
                        // Dividers go only between rows, so three members draw two dividers and
                        // the last row ends the card without a line.
                        if (index < memberList.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 10.dp),
                                color = XPhoneTheme.colors.divider
                            )
                        }
                    }
                }
            } else {
                // When the list is null or empty, no member rows are emitted and only the header
                // showing (0) appears.
                item { }
            }

            item { }
        }
    }
}


/**
 * Preview with eight generated members named User 1 to User 8; each has a null profileUrl, which
 * exercises the empty-string fallback and the first, middle and last corner shapes.
 */
@PreviewWithSystemUi
@Composable
fun TeamDetailScreenPreview() {
    XPhoneTheme {
        TeamDetailScreen(
            teamTitle = "Team Alpha",
            memberList = List(8) {
                OrgMember(
                    orgId = 1234L,
                    profileUrl = null,
                    targetEmail = "user${it + 1}@example.com",
                    alias = "User ${it + 1}"
                )
            },
            onEditTeamNameClick = { },
            onDeleteTeamClick = { },
            onAddTeamMemberClick = { },
            popBackStack = {}
        )
    }
}
