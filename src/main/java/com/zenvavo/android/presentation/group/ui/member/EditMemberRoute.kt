/*
 * Builds the screen for editing or deleting one organization member. EditMemberRoute collects the
 * active account, the group UI state, the team list and the current member from the view models,
 * turns the member into display values and wires the save, delete and team-select callbacks.
 * EditMemberScreen copies those values into its own editable state and shows a list plus a
 * team-picker bottom sheet. Saving calls groupViewModel.editMember and deleting calls
 * deleteGroupMember after a confirm dialog. A side effect watches the view model's status and, on
 * success, shows a snackbar and navigates away.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneBottomSheetTeam
import com.zenvavo.android.presentation.utils.formatPhoneNumberWithHyphens
import com.zenvavo.android.presentation.utils.removeHyphensFromPhoneNumber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Composable
fun EditMemberRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    groupViewModel: GroupViewModel,
    snackBarHostState: SnackbarHostState,
    onNavigateToMemberList: () -> Unit,
    popBackStack: () -> Unit
) {

    // ---------------------- State ----------------------

    val activeAccount: User? by homeViewModel.activeAccount.collectAsState()
    // groupUiState carries both uiStatus and event, and the side effect below needs both to tell
    // an edit success from a delete success.
    val groupUiState by groupViewModel.container.stateFlow.collectAsState()
    // The messages are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect block.
    val snackbarSuccessSaveMessage = stringResource(id = R.string.toast_success_edit_member)
    val snackbarSuccessDeleteMessage = stringResource(id = R.string.toast_success_delete_member)

    val teamList: List<OrgEditResponse> by groupViewModel.teamList.collectAsState()

    // selectedTeam starts null. The first-composition effect below or the bottom sheet fills it,
    // and onSaveClick sends it to editMember.
    var selectedTeam: OrgEditResponse? by remember { mutableStateOf(null) }

    val orgMember: OrgMember? by groupViewModel.orgMember.collectAsState()

    /* Delete Group Members Dialog */
    var showDeleteDialog by remember { mutableStateOf(false) }

    // ---------------------- Lifecycle ----------------------
    DisposableEffect(Unit) {
        onDispose {
        }
    }

    // Each field falls back to an empty string while orgMember is null.
    val inputName = orgMember?.alias ?: ""
    val inputEmail = orgMember?.targetEmail ?: ""
    val inputPhoneNumber = orgMember?.phoneNumber ?: ""
    // The phone number is shown with hyphens, and onSaveClick strips them again before editMember
    // gets it.
    val formattedPhoneNumber = formatPhoneNumberWithHyphens(inputPhoneNumber)
    val inputSharedInfo = orgMember?.memo ?: ""


    val memberTargetEmail = orgMember?.targetEmail
    // isManager is true when the member's email equals the active account's email. If both
    // orgMember and activeAccount are null, both sides are null and the comparison is also true.
    val isManager = memberTargetEmail == activeAccount?.email

    // Re-runs whenever isManager flips and logs the values that went into the comparison.
    LaunchedEffect(isManager) {
        Log.e("멤버 수정 디버깅", "isManager: ${isManager}")
        Log.e("멤버 수정 디버깅", "activeGroup: ${activeAccount}")
        Log.e(
            "멤버 수정 디버깅",
            "activeGroup?.ownerId?.email: ${activeAccount?.email}"
        )
        Log.e("멤버 수정 디버깅", "orgMember?.targetEmail: ${orgMember?.targetEmail}")
    }

    // ---------------------- Side Effects ----------------------

    LaunchedEffect(groupUiState.uiStatus) {

        // Restarts only when uiStatus changes, and the event decides which path runs.
        // EditGroupMember shows the save message and pops back, while DeleteGroupMember shows the
        // delete message and goes to the member list. Any other status or event does nothing.
        if (groupUiState.uiStatus is UiStatus.Success && groupUiState.event is GroupEvent.EditGroupMember) {
            showSnackbar(
                snackBarHostState,
                snackbarSuccessSaveMessage
            )
            popBackStack()
        }
        else if (groupUiState.uiStatus is UiStatus.Success && groupUiState.event is GroupEvent.DeleteGroupMember) {
            showSnackbar(
                snackBarHostState,
                snackbarSuccessDeleteMessage
            )
            onNavigateToMemberList()
        }

    }

    // Runs once on first composition, so selectedTeam is seeded only from the member present at
    // that moment. If teamId is null, selectedTeam stays null.
    LaunchedEffect(Unit) {
        Log.e("echo", "LaunchedEffect")

        orgMember?.teamId?.let { orgMemberTeam ->
            Log.e("echo", "LaunchedEffect:orgMemberTeam: $orgMemberTeam")
            selectedTeam = orgMemberTeam
        }
    }

    // The label uses the team's alias, and falls back to the "others" string when the member or
    // its team is null.
    val teamName = orgMember?.teamId?.alias ?: stringResource(R.string.others)

    val onTeamSelect: (OrgEditResponse?) -> Unit = { orgEditTeam: OrgEditResponse? ->
        selectedTeam = orgEditTeam
        Log.e("EditMemberRoute 디버깅", "selectedTeam: $selectedTeam")
    }

    // The team sent to editMember is the route's selectedTeam state. Nothing is sent while
    // orgMember is null.
    val onSaveClick: (String, String, String, String) -> Unit = { alias: String, info: String, phoneNum: String, team: String ->
        orgMember?.let { orgMember ->
            groupViewModel.editMember(
                alias,
                info,
                removeHyphensFromPhoneNumber(phoneNum),
                selectedTeam,
                orgMember
            )
        }

    }

    // This only opens the confirm dialog; the delete itself happens in the dialog's yes handler.
    val onDeleteClick = {
        showDeleteDialog = true
    }

    EditMemberScreen(
        isManager = isManager,
        name = inputName,
        email = inputEmail,
        initSelectedTeam = selectedTeam,
        sharedInfo = inputSharedInfo,
        phoneNum = formattedPhoneNumber,
        teamName = teamName,
        teamList = teamList,
        onTeamSelect = onTeamSelect,
        onSaveClick = onSaveClick,
        onDeleteClick = onDeleteClick,
        popBackStack = popBackStack
    )

    // Both buttons close the dialog first. Yes then deletes, and only when orgMember is present.
    if (showDeleteDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.group_dialog_confirm_delete_member_title),
            description = stringResource(R.string.group_dialog_confirm_delete_member_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.error,
            onNoClick = {
                showDeleteDialog = false
            },
            onYesClick = {
                showDeleteDialog = false

                orgMember?.let {
                     // The delete needs the member's orgId, memberId and id together.
                     groupViewModel.deleteGroupMember(
                         it.orgId,
                         it.memberId,
                         it.id
                     )
                }
            }
        )
    }

}

/**
 * Keeps its own copies of the incoming values, so the route recomposing does not overwrite what
 * the user has typed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditMemberScreen(
    isManager: Boolean,
    name: String,
    email: String,
    initSelectedTeam: OrgEditResponse?,
    sharedInfo: String,
    phoneNum: String,
    teamName: String,
    teamList: List<OrgEditResponse>,
    onTeamSelect: (OrgEditResponse?) -> Unit = {},
    onSaveClick: (String, String, String, String) -> Unit,
    onDeleteClick: () -> Unit,
    popBackStack: () -> Unit
) {

    val focusManager = LocalFocusManager.current
    val otherString = stringResource(R.string.others)

    val inputName = remember { mutableStateOf(name) }
    val inputEmail = remember { mutableStateOf(email) }
    // A blank team name shows the "others" string instead. For example, the preview passes "", so
    // the field reads "others".
    val inputTeam = remember { mutableStateOf(teamName.ifBlank { otherString }) }
    val inputInfo = remember { mutableStateOf(sharedInfo) }
    val inputPhoneNumber = remember { mutableStateOf(phoneNum) }
    // The shared-info and phone sections start opened only when they already hold text.
    val isSharedInfoAddClicked = remember { mutableStateOf(sharedInfo.isNotEmpty()) }
    val isPhoneNumberAddClicked = remember { mutableStateOf(phoneNum.isNotEmpty()) }

    // Save is enabled while the name has a non-blank character; "  " disables it. The remember key
    // rebuilds the derived state each time the name changes.
    val isSaveEnabled = remember(inputName.value) {
        derivedStateOf {
            (inputName.value.isNotBlank()
                    )
        }
    }

    // skipPartiallyExpanded makes the sheet go straight to fully expanded. The dismiss handler
    // below hides it through this state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Manage Bottom Sheet States
    val bottomSheetShowFlagOrigin = remember { MutableStateFlow(false) }
    // The flow itself is passed to EditMemberLazyListBuilder, and the sheet's visibility follows
    // this collected value. Picking a team forwards it to onTeamSelect, closes the sheet and sets
    // the label, with a null team shown as "others".
    val bottomSheetShowFlag by bottomSheetShowFlagOrigin.asStateFlow().collectAsState()

    val coroutineScope = rememberCoroutineScope()


    // The Scaffold pads for the status bar, the navigation bar and the keyboard, so the list and
    // the sheet are not covered by them.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        topBar = {},
        containerColor = XPhoneTheme.colors.background,
        content = { paddingValues ->

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp),
                content = EditMemberLazyListBuilder(
                    popBackStack, isSaveEnabled, focusManager, onSaveClick, inputName, inputInfo, inputPhoneNumber, inputTeam,
                    inputEmail, bottomSheetShowFlagOrigin, isSharedInfoAddClicked, isPhoneNumberAddClicked, isManager, onDeleteClick
                )
            )

            // Team selection bottom sheet
            XPhoneBottomSheetTeam(
                isVisible = bottomSheetShowFlag,
                teamList = teamList,
                initSelectedTeam = initSelectedTeam,
                onTeamSelect = {
                    onTeamSelect(it)
                    bottomSheetShowFlagOrigin.value = false
                    inputTeam.value = it?.alias ?: otherString
                },
                onDismissRequest = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The flag is cleared only after the hide coroutine completes, so the
                        // sheet can finish its hide animation before it leaves composition.
                        bottomSheetShowFlagOrigin.value = false
                    }
                }
            )
        }
    )

}

/**
 * Renders the screen with empty fields, no teams and no-op callbacks.
 */
@PreviewWithSystemUi
@Composable
fun EditMemberScreenPreview() {
    XPhoneTheme {
        EditMemberScreen(
            isManager = false,
            name = "",
            email = "",
            initSelectedTeam = null,
            sharedInfo = "",
            phoneNum = "",
            teamName = "",
            teamList = listOf(),
            onSaveClick = { _, _, _, _ -> },
            onDeleteClick = {},
            popBackStack = {}
        )
    }
}
