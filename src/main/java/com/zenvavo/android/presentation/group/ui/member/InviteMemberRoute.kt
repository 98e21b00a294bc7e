/*
 * Builds the form for inviting a person into the active group and turns the view model's reply
 * into a snackbar or an error dialog. InviteMemberRoute collects GroupViewModel state and flows
 * and maps seven invite error statuses to seven boolean dialog flags. On a successful invite it
 * shows a snackbar and leaves the screen. InviteMemberScreen keeps the form fields in local state
 * and hands them back through onInviteClick. The team is chosen in a bottom sheet, which reports
 * the pick through onTeamSelect so the route can attach that team's id. Leaving the screen resets
 * the contact view model's container.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneBottomSheetTeam
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.isValidEmail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sends invite requests to groupViewModel.inviteGroupMember with the active group's id and reads
 * the outcome back from uiState. Success closes the screen and each known failure opens its own
 * dialog. selectedTeam lives here rather than in the screen because only the route builds the
 * request, and the request needs the team id, which the screen never reports.
 */
@Composable
fun InviteMemberRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    groupViewModel: GroupViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {

    // Carries the invite outcome; both LaunchedEffects below read uiStatus from it.
    val uiState by groupViewModel.container.stateFlow.collectAsState()
    // Last team picked in the sheet. It stays set even when the sheet later reports "others", so
    // its id is sent only after the label check in onInviteClick.
    var selectedTeam by remember { mutableStateOf<OrgEditResponse?>(null) }
    // Starts at UNKNOWN_ERROR and is overwritten by the error effect with the failed call's code.
    // That code is null when the status carries no exception or the exception has no apiError.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val orgMember by groupViewModel.orgMember.collectAsState()
    val contact by contactViewModel.contact.collectAsState()
    val teamList by groupViewModel.teamList.collectAsState()

    // Status code of the last invite error, written by the error effect next to dialogErrorCode.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }

    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val snackbarSuccessInviteMessage = stringResource(id = R.string.toast_success_invite_member)

    // One flag per error status. Each is set by the error effect and cleared only by its own
    // dialog's button, so two different errors arriving before dismissal leave two dialogs open.
    var showInvalidTargetEmailDialog by remember { mutableStateOf(false) }       //본인 이메일
    var showExceedNumberOfOrgMembersDialog by remember { mutableStateOf(false) } //최대 인원 초과
    var showAlreadyJoinedOrganizationDialog by remember { mutableStateOf(false) }//이미 가입된 사용자
    var showExceedNumberOfOrganizationsDialog by remember { mutableStateOf(false) }      //가입한 그룹 최대 개수 초과
    var showBlockedUserDialog by remember { mutableStateOf(false) }    //차단한 사용자 에러창
    var showNotExistsOrgTeamDialog by remember { mutableStateOf(false) }      //일치하는 팀(기존 그룹) 정보 없음
    var showAlreadyExistsInvitationDialog by remember { mutableStateOf(false) }  //이미 초대장을 보냄

    // Keyed on Unit, so it runs once when the route enters composition; disposal resets the
    // contact view model's container when the route leaves.
    DisposableEffect(Unit) {
        Log.d("echo", "AddContactRoute +++++++")
        onDispose {
            contactViewModel.resetContainer()
        }
    }
    // Both the status and the event must match, so a Success produced by some other group action
    // does not close this screen. Keyed on uiStatus alone, so it reruns only when the status value
    // changes.
    LaunchedEffect(uiState.uiStatus) {
        if (uiState.uiStatus is UiStatus.Success && uiState.event is GroupEvent.SuccessInviteGroupMember) {
            showSnackbar(snackBarHostState, snackbarSuccessInviteMessage)
            popBackStack()
        }
    }
    // Keyed on the whole uiState, so any new state whose status is still one of the seven invite
    // errors sets that flag again, even after the user closed the dialog.
    LaunchedEffect(uiState) {
        Log.e("inviteGroupMember 디버깅", "uiState: $uiState")
        // Pulls the CustomException out of whichever invite error status is current; every other
        // status gives null. The casts repeat the is-checks because uiState is a delegated local,
        // which Kotlin cannot smart-cast.
        val exception: CustomException? = when (uiState.uiStatus) {
            is UiStatus.InvalidTargetEmail -> (uiState.uiStatus as UiStatus.InvalidTargetEmail).e
            is UiStatus.ExceedNumberOfOrgMembers -> (uiState.uiStatus as UiStatus.ExceedNumberOfOrgMembers).e
            is UiStatus.AlreadyJoinedOrganization -> (uiState.uiStatus as UiStatus.AlreadyJoinedOrganization).e
            is UiStatus.ExceedNumberOfOrganizations -> (uiState.uiStatus as UiStatus.ExceedNumberOfOrganizations).e
            is UiStatus.BlockedUser -> (uiState.uiStatus as UiStatus.BlockedUser).e
            is UiStatus.NotExistsOrgTeam -> (uiState.uiStatus as UiStatus.NotExistsOrgTeam).e
            is UiStatus.AlreadyExistsInvitation -> (uiState.uiStatus as UiStatus.AlreadyExistsInvitation).e
            else -> null
        }
        // The status checks below already cover every case where this is true. The block therefore
        // runs exactly for those seven statuses, whether or not an exception was extracted.
        val isCustomException: Boolean = exception != null

        if (isCustomException || uiState.uiStatus is UiStatus.InvalidTargetEmail ||
            uiState.uiStatus is UiStatus.ExceedNumberOfOrgMembers ||
            uiState.uiStatus is UiStatus.AlreadyJoinedOrganization ||
            uiState.uiStatus is UiStatus.ExceedNumberOfOrganizations ||
            uiState.uiStatus is UiStatus.BlockedUser ||
            uiState.uiStatus is UiStatus.NotExistsOrgTeam ||
            uiState.uiStatus is UiStatus.AlreadyExistsInvitation
        ) {
            // The safe calls leave these null when no exception was extracted or the exception has
            // no apiError.
            val errorCode = exception?.apiError?.errorCode
            val statusCode = exception?.apiError?.errorCode?.statusCode
            val errorMessage = exception?.apiError?.errorMessage

            // The member limit case logs its error code under its own tag
            val errorCodeTag = if (uiState.uiStatus is UiStatus.ExceedNumberOfOrgMembers) {
                "조직 멤버 수 초과 디버깅"
            } else {
                "에러처리 디버깅"
            }
            Log.e(errorCodeTag, "errorCode: $errorCode")
            Log.e("에러처리 디버깅", "statusCode: $statusCode")
            Log.e("에러처리 디버깅", "errorMessage: $errorMessage")
            // Overwrites the previous error's codes on every matching state.
            dialogStatusCode = statusCode
            dialogErrorCode = errorCode

            // Raises the flag for the current status. The else branch cannot be reached here
            // because the surrounding check admits only the seven statuses.
            when (uiState.uiStatus) {
                is UiStatus.InvalidTargetEmail -> {
                    showInvalidTargetEmailDialog = true
                }
                is UiStatus.ExceedNumberOfOrgMembers -> {
                    showExceedNumberOfOrgMembersDialog = true
                }
                is UiStatus.AlreadyJoinedOrganization -> {
                    showAlreadyJoinedOrganizationDialog = true
                }
                is UiStatus.ExceedNumberOfOrganizations -> {
                    showExceedNumberOfOrganizationsDialog = true
                }
                is UiStatus.BlockedUser -> {
                    showBlockedUserDialog = true
                }
                is UiStatus.NotExistsOrgTeam -> {
                    showNotExistsOrgTeamDialog = true
                }
                is UiStatus.AlreadyExistsInvitation -> {
                    showAlreadyExistsInvitationDialog = true
                }
                else -> {

                }
            }
        }

    }

    // Each dialog below renders while its flag is true, and only its OK button clears the flag;
    // nothing here resets uiStatus.
    if (showAlreadyJoinedOrganizationDialog) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_already_member_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_already_member_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showAlreadyJoinedOrganizationDialog = false
            }
        )
    }
    if (showAlreadyExistsInvitationDialog) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_already_send_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_already_send_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showAlreadyExistsInvitationDialog = false
            }
        )
    }
    if (showExceedNumberOfOrganizationsDialog) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_exceed_group_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_exceed_group_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showExceedNumberOfOrganizationsDialog = false
            }
        )
    }
    if (showInvalidTargetEmailDialog) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_me_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_me_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showInvalidTargetEmailDialog = false
            }
        )
    }
    if (showBlockedUserDialog) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_block_user_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_block_user_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showBlockedUserDialog = false
            }
        )
    }
    // Uses the same title and body resources as the organizations-limit dialog above.
    if (showExceedNumberOfOrgMembersDialog) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_exceed_group_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_exceed_group_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showExceedNumberOfOrgMembersDialog = false
            }
        )
    }
    // Pairs the blocked-user title with the invalid-team body.
    if (showNotExistsOrgTeamDialog) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_to_group_block_user_title),
            description = stringResource(id = R.string.error_dialog_failed_to_edit_member_invalid_team_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showNotExistsOrgTeamDialog = false
            }
        )
    }

    // Starting label for the screen's team field: the chosen team's alias, or the "others" string
    // while none is chosen. The screen reads it only on first composition, because inputTeam is
    // remembered without a key. Inside onInviteClick the lambda's own alias parameter, the typed
    // name, shadows this value.
    val alias = selectedTeam?.alias
    val teamName = alias ?: stringResource(id = R.string.others)

    // The screen passes the typed name as alias and the team field's label as team. The label
    // decides whether selectedTeam?.id still applies, so the "others" label sends no team. When
    // activeGroup is null the click sends nothing and gives no feedback.
    InviteMemberScreen(
        onInviteClick = { alias, email, team, info, phoneNum ->
            Log.e("InviteMemberRoute 디버깅", "alias: $alias, email: $email, info: $info, phoneNum: $phoneNum, team: $team,")
            activeGroup?.let { orgId ->
                groupViewModel.inviteGroupMember(
                    orgId = orgId.id.toLong(),
                    InviteGroupMemberReq(
                        targetEmail = email,
                        alias = alias,
                        memo = info,
                        phoneNumber = phoneNum,
                        teamId = selectedTeam?.takeIf { it.alias == team }?.id
                    )
                )
            }
        },
        teamName = teamName,
        teamList = teamList,
        onTeamSelect = { team ->
            selectedTeam = team
        },
        popBackStack = popBackStack
    )

}

/**
 * Keeps every form field in local state and reports the fields only from the check button. They go
 * out in the order name, email, team label, info, phone number, matching the route's alias, email,
 * team, info, phoneNum parameters. The team label is changed only by the bottom sheet, and
 * onTeamSelect tells the caller which team was picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteMemberScreen(
    onInviteClick: (String,String,String,String,String)-> Unit,
    teamName: String,
    teamList: List<OrgEditResponse>,
    onTeamSelect: (OrgEditResponse) -> Unit = {},
    popBackStack: () -> Unit,
) {
    // Fallback label, used at start when teamName is blank and when the sheet reports no team.
    val others = stringResource(id = R.string.others)
    var inputName by remember { mutableStateOf("") }
    var inputEmail by remember { mutableStateOf("") }
    // Example: a teamName of "" or "  " starts the field on the "others" string, and "Sales"
    // starts it on "Sales".
    var inputTeam by remember { mutableStateOf(if(teamName.isNotBlank()) teamName else others) }
    var inputInfo by remember { mutableStateOf("") }

    // Recomputed only when the email text changes.
    val isEmailValid = remember(inputEmail) { isValidEmail(inputEmail) }

    // The info and phone fields start hidden behind Add buttons and stay shown once opened. While
    // hidden, their empty strings are still sent with the invite.
    var isInfoAddClicked by remember { mutableStateOf(false) }
    var isPhoneNumberAddClicked by remember { mutableStateOf(false) }

    var inputPhoneNumber by remember { mutableStateOf("") }

    // Enabled only for a non-blank name and an email that isValidEmail accepts; the phone number
    // is a key but does not affect the result. isEmailValid is a plain captured value, so
    // inputEmail must stay a key or the result would go stale. Example: the name "Kim" with an
    // email that isValidEmail rejects keeps the check button disabled.
    val isSaveEnabled by remember(inputName, inputEmail, inputPhoneNumber) {
        derivedStateOf {
            inputName.isNotBlank() && isEmailValid
        }
    }
    // Shared by the IME actions and the check button, which clears focus before sending.
    val focusManager = LocalFocusManager.current


    val coroutineScope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Visibility of the team sheet, held in a remembered MutableStateFlow and read back as Compose
    // state. The drop-down icon sets it, and both sheet callbacks clear it.
    val bottomSheetShowFlagOrigin =
        remember { MutableStateFlow(false) }
    val bottomSheetShowFlag by bottomSheetShowFlagOrigin.asStateFlow().collectAsState()

    val background = XPhoneTheme.colors.background

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .imePadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The check action in this bar is the only path that sends an invite.
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.invite_members),
                    navigationIcon = {
                        IconButton(onClick = popBackStack) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                focusManager.clearFocus()
                                onInviteClick(inputName, inputEmail, inputTeam, inputInfo, inputPhoneNumber)
                            },
                            enabled = isSaveEnabled
                        ) {
                            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                        }
                    }
                )
            }
        },
        containerColor = background
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            item {
                // Name field; the Next action moves focus down to the email field.
                OutlinedTextField(
                    value = inputName,
                    onValueChange = { inputName = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                )
            }
            item {
                // Email field; the Done action only clears focus and does not submit.
                OutlinedTextField(
                    value = inputEmail,
                    onValueChange = { inputEmail = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                )
            }
            item {
                // The team is picked from the bottom sheet, not typed
                OutlinedTextField(
                    value = inputTeam,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    singleLine = true,
                    trailingIcon = {
                        IconButton(onClick = { bottomSheetShowFlagOrigin.value = true }) {
                            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                        }
                    }
                )
            }
            item {
                if (isInfoAddClicked) {
                    OutlinedTextField(
                        value = inputInfo,
                        onValueChange = { inputInfo = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    IconButton(onClick = { isInfoAddClicked = true }) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
            item {
                if (isPhoneNumberAddClicked) {
                    OutlinedTextField(
                        value = inputPhoneNumber,
                        onValueChange = { inputPhoneNumber = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                } else {
                    IconButton(onClick = { isPhoneNumberAddClicked = true }) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
        }
    }

    // initSelectedTeam is always null, so the sheet opens with nothing marked. A null pick sets
    // the label to "others" without calling onTeamSelect, so the caller's selected team keeps its
    // old value. A team pick sets the label to the team's alias and reports the team. Either way
    // the sheet closes.
    XPhoneBottomSheetTeam(
        isVisible = bottomSheetShowFlag,
        teamList = teamList,
        initSelectedTeam = null,
        onTeamSelect = {
            if(it==null){
                inputTeam = others
            } else {
                inputTeam = it.alias
                onTeamSelect(it)
            }

            bottomSheetShowFlagOrigin.value = false
        },
        onDismissRequest = {
            bottomSheetShowFlagOrigin.value = false
        }
    )
}
@PreviewWithSystemUi
@Composable
fun InviteMemberScreenPreview() {
    XPhoneTheme {

    }
}
