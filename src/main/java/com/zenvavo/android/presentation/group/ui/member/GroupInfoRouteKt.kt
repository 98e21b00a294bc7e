/*
 * Shows a group's info screen. GroupInfoRoute collects state from HomeViewModel, GroupViewModel
 * and ContactViewModel, works out the group header and manager fields, and passes plain values and
 * callbacks to GroupInfoScreen, which keeps only its own bottom-sheet flag. Leaving a group goes
 * from the leave row to a confirmation dialog and then to groupViewModel.withdrawalOrganization.
 * The result that comes back in groupUiState opens one of three popups. Messaging the manager
 * calls contactViewModel.createChatRoom, and navigation to the message screen waits until
 * contactUiState reports a CreateChatRoom event.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhoneGroupManagerBottomSheet
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithYearsMonthDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 미리보기 위한 코드
 *
 */
@XPhonePreview
@Composable
fun ContactDetailScreenPreview() {
    // Preview with empty strings, zero members, a null org member and no-op callbacks, so the
    // layout renders without any view model.
    XPhoneTheme {
        GroupInfoScreen(
            navController = rememberNavController(),
            hasPrimaryEmail = false,
            orgMemberContact = null,
            profileUrl = "",
            groupName = "",
            groupSince = "",
            numMember = 0,
            managerName = "",
            managerProfileUrl = "",
            managerEmail = "",
            managerPhoneNumber = "",
            managerTeam = "",
            managerMemo = "",
            onLeaveClick = {},
            onRecordingFilesClick = {},
            navigateToMessage = {},
            navigateToDialing = {},
            popBackStack = {},
        )
    }
}

/**
 * Stateful entry point that turns view model flows into display values and routes user actions
 * back to the view models. Every value below is recomputed on each recomposition from the latest
 * collected state.
 */
@Composable
fun GroupInfoRoute(
    navController: NavHostController,
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    contactViewModel: ContactViewModel,
    onNavigateToRecordingFiles: () -> Unit,
    onNavigateToPrimaryEmail: () -> Unit,
    navigateToGroupMain: () -> Unit,
    navigateToDialing: (String, String, String, Long?) -> Unit,
    navigateToMessage: (ChatRoom) -> Unit,
    popBackStack: () -> Unit,
) {


    // Collecting both containers makes any change to uiStatus or event recompose the route and
    // re-key the LaunchedEffects below.
    val groupUiState by groupViewModel.container.stateFlow.collectAsState()
    val contactUiState by contactViewModel.container.stateFlow.collectAsState()

    // Both are filled from the API error of a failed leave request. Until such an error arrives
    // they start as null and UNKNOWN_ERROR.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    val activeGroupInfo by homeViewModel.activeGroup.collectAsState()
    val activeGroupWithMembers by groupViewModel.groupMemberList.collectAsState()
    val contact by contactViewModel.contact.collectAsState()
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val orgMemberContact by contactViewModel.refOrgMemberContact.collectAsState()

    var showEmptyEmailPopup by remember { mutableStateOf(false) }

    // Without an active group, the header fields fall back to empty strings instead of null.
    val profileUrl = activeGroupInfo?.profileUrl ?: ""
    val name = activeGroupInfo?.name ?: ""

    val createdAt = activeGroupInfo?.createdAt ?: ""
    // The empty-string fallback for createdAt is also passed to the formatter when no group is
    // active.
    val createdAtText = adjustToLocalTimeWithYearsMonthDay(createdAt)

    // Member count is the size of the member list, so it reads 0 while that list is empty.
    val size = activeGroupWithMembers.size

    // The owner id is converted to Long so it can be compared with memberId. It is null when there
    // is no active group or no owner.
    val managerId = activeGroupInfo?.ownerId?.id?.toLong()
    // Each manager field repeats the same lookup of the first member whose memberId equals
    // managerId, and falls back to an empty string when none matches.
    val managerProfileUrl = activeGroupWithMembers.firstOrNull { it.memberId == managerId }?.profileUrl ?: ""
    val managerName = activeGroupWithMembers.firstOrNull { it.memberId == managerId }?.alias ?: ""
    // The email comes from the group's owner record, not from the member list, so it can be
    // present even when the manager lookup finds no member.
    val managerEmail = activeGroupInfo?.ownerId?.email ?: ""
    val managerPhoneNumber = activeGroupWithMembers.firstOrNull { it.memberId == managerId }?.phoneNumber ?: ""
    // Unlike the other manager fields, the team alias has no fallback and stays null when the
    // member or its team is missing.
    val managerTeam = activeGroupWithMembers.firstOrNull { it.memberId == managerId }?.teamId?.alias
    val managerMemo = activeGroupWithMembers.firstOrNull { it.memberId == managerId }?.memo ?: ""

    // 전화 걸기 중복 실행 방지
    var tryDialing by remember { mutableStateOf(false) }

    // A non-blank mainEmail is later turned into the hasPrimaryEmail flag.
    val primaryEmail = activeGroupInfo?.mainEmail ?: ""

    // Each flag controls one popup at the bottom of this function. Each popup clears its own flag
    // when dismissed.
    var showLeaveDialog by remember { mutableStateOf(false) }
    var showSuccessLeaveDialog by remember { mutableStateOf(false) }
    var showNotInOrgDialog by remember { mutableStateOf(false) }
    var showOnlyOrgMembersCanLeaveDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once when the route enters composition. It only sees the values
    // present at that moment.
    LaunchedEffect(Unit) {
        Log.e("GroupInfoRoute 디버깅", "활성화 계정 정보: ${activeAccount}")
        Log.e("GroupInfoRoute 디버깅", "활성화 그룹 정보: ${activeGroupInfo.toString()}")
        Log.e("GroupInfoRoute 디버깅", "활성화 그룹 전체 정보: ${activeGroupWithMembers.toString()}")
        Log.e("GroupInfoRoute 디버깅", "orgMemberContact: ${orgMemberContact.toString()}")
        Log.e("GroupInfoRoute 디버깅", "primaryEmail: $primaryEmail")
        Log.e("GroupInfoRoute 디버깅", "managerName: $managerName")
        Log.e("GroupInfoRoute 디버깅", "managerPhoneNumber: $managerPhoneNumber")
        Log.e("GroupInfoRoute 디버깅", "managerMemo: $managerMemo")


        // The account is fetched only if it was missing on first composition. The result arrives
        // later through activeAccount.
        if (activeAccount == null) {
            homeViewModel.fetchMyData()
        }
    }

    // groupViewModel의 그룹 나가기 결과 상태 감지
    LaunchedEffect(groupUiState.uiStatus) {
        // The effect reruns only when uiStatus changes to a different value. A Success whose event
        // is anything other than SuccessWithdrawalOrg opens no popup.
        when {
            groupUiState.uiStatus is UiStatus.Success && groupUiState.event is GroupEvent.SuccessWithdrawalOrg -> {

                showSuccessLeaveDialog = true
            }

            // A failed leave of this kind stores the error's status and code, then shows the
            // not-in-organization popup.
            groupUiState.uiStatus is UiStatus.NotInOrganizationStatus -> {
                val error =
                    (groupUiState.uiStatus as UiStatus.NotInOrganizationStatus).e
                val errorCode = error?.apiError?.errorCode
                val statusCode = error?.apiError?.errorCode?.statusCode
                val errorMessage = error?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                // 예외 처리 상태값 적용
                dialogStatusCode = statusCode
                // With no apiError on the error, this becomes null and replaces the UNKNOWN_ERROR
                // default.
                dialogErrorCode = errorCode

                showNotInOrgDialog = true

            }

            // Same handling as the branch above, but it opens the popup saying only organization
            // members can leave.
            groupUiState.uiStatus is UiStatus.OnlyOrgMembersCanLeaveStatus -> {
                val error =
                    (groupUiState.uiStatus as UiStatus.OnlyOrgMembersCanLeaveStatus).e
                val errorCode = error?.apiError?.errorCode
                val statusCode = error?.apiError?.errorCode?.statusCode
                val errorMessage = error?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                // 예외 처리 상태값 적용
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode

                showOnlyOrgMembersCanLeaveDialog = true

            }
        }
    }

    // contactViewModel의 상태 감지
    LaunchedEffect(contactUiState.uiStatus) {
        // Navigates to the message screen once createChatRoom, started from the bottom sheet,
        // reports success with a CreateChatRoom event.
        when {
            contactUiState.uiStatus is UiStatus.Success && contactUiState.event is ContactEvent.CreateChatRoom -> {

                // The chat room is read from the event before resetContainer runs, since the reset
                // comes before navigateToMessage uses it.
                val chatRoom = (contactUiState.event as ContactEvent.CreateChatRoom).chatRoom
                contactViewModel.resetContainer()

                navigateToMessage(chatRoom)
            }
        }
    }

    val isGroupManager = if (primaryEmail.isNotBlank()) true else false


    // The manager name is already non-null here because of its "" fallback, so the elvis operator
    // never changes it.
    GroupInfoScreen(
        navController = navController,
        hasPrimaryEmail = isGroupManager,
        orgMemberContact = orgMemberContact,
        profileUrl = profileUrl,
        groupName = name,
        groupSince = createdAtText,
        numMember = size,
        managerName = managerName ?: "",
        managerProfileUrl = managerProfileUrl,
        managerEmail = managerEmail,
        managerPhoneNumber = managerPhoneNumber,
        managerTeam = managerTeam,
        managerMemo = managerMemo,
        onLeaveClick = {
            showLeaveDialog = true
        },
        onRecordingFilesClick = onNavigateToRecordingFiles,
        navigateToMessage = {
            activeAccount?.let { account ->
                val targetMember = activeGroupWithMembers.firstOrNull { it.memberId == managerId }
                // A chat room is created from the account email and the manager's member record.
                // With no matching manager nothing happens, and with no active account only an
                // error is logged.
                targetMember?.let {
                    contactViewModel.createChatRoom(account.email, null, it, null)
                }
            } ?: Log.e("echo", "not found activeAccount !!!!!!!!!!!!!!!")
        },
        navigateToDialing = {
            if (!tryDialing) {

                // The flag is set before navigating and is never reset in this route. So only the
                // first dial tap navigates while this composition keeps its remembered state.
                tryDialing = true

                // The group id is converted to Long and passed along, or null when there is no
                // active group.
                navigateToDialing(managerEmail, managerName, managerProfileUrl, activeGroupInfo?.id?.toLong())
            }
        },
        popBackStack = popBackStack,
    )

    // 초대 메시지 전송 실패 팝업
    if (showEmptyEmailPopup) {
        // Dismissing this popup also resets the contact container.
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_invite_message_title),
            description = stringResource(R.string.error_dialog_failed_to_invite_message_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showEmptyEmailPopup = false
                contactViewModel.resetContainer()
            },
        )
    }

    // 그룹 나가기 확인 다이얼로그 팝업
    if (showLeaveDialog) {
        // Confirmation step before leaving. Yes closes the dialog, then starts the withdrawal only
        // if an active group id exists. The outcome comes back through groupUiState.
        ModalCustomDialog(
            title = stringResource(R.string.group_confirm_leave_group_title),
            description = stringResource(R.string.group_confirm_leave_group_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.accent100,
            onNoClick = { showLeaveDialog = false },
            onYesClick = {
                showLeaveDialog = false
                activeGroupInfo?.id?.let { groupViewModel.withdrawalOrganization(it.toLong()) }
            },
        )
    }

    // 그룹 나가기 성공 시 팝업과 함께 그룹 메인화면으로 이동
    if (showSuccessLeaveDialog) {
        // Clears the group container before navigating, so the withdrawal success state is not
        // left behind when the user lands on the group main screen.
        PopUpDialog(
            title = stringResource(R.string.group_left_group_title),
            description = stringResource(R.string.group_left_group_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showSuccessLeaveDialog = false
                groupViewModel.resetContainer()

                navigateToGroupMain()
            },
        )
    }

    // 조직에 속하지 않은 상태 에러 처리 팝업
    if (showNotInOrgDialog) {
        // Only closes the popup. The error status stays in the group container.
        PopUpDialog(
            title = stringResource(R.string.error_dialog_leave_group_title),
            description = stringResource(R.string.error_dialog_leave_group_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showNotInOrgDialog = false
            },
        )
    }

    // 조직 멤버만 나갈 수 있는 상태 에러 처리 팝업
    if (showOnlyOrgMembersCanLeaveDialog) {
        // Only closes the popup, like the not-in-organization popup above.
        PopUpDialog(
            title = stringResource(R.string.error_dialog_manager_leave_group_title),
            description = stringResource(R.string.error_dialog_manager_leave_group_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showOnlyOrgMembersCanLeaveDialog = false
            },
        )
    }


}

/**
 * Lays out the group screen from plain values. Taps go out through callbacks, and the only state
 * it owns is whether the manager bottom sheet is open.
 */
@Composable
fun GroupInfoScreen(
    navController: NavHostController,
    hasPrimaryEmail: Boolean = false,
    orgMemberContact: OrgMember?,
    profileUrl: String,
    groupName: String,
    groupSince: String,
    numMember: Int,
    managerName: String?,
    managerProfileUrl: String,
    managerEmail: String,
    managerPhoneNumber: String?,
    managerTeam: String?,
    managerMemo: String?,
    onLeaveClick: () -> Unit,
    onRecordingFilesClick: () -> Unit,
    navigateToMessage: () -> Unit,
    navigateToDialing: () -> Unit,
    popBackStack: () -> Unit,
) {
    var managerSheetVisible by remember { mutableStateOf(false) }

    // The sheet flag lives in a remembered MutableStateFlow. A tap on the manager row sets it and
    // closing the sheet clears it. Both the bottom bar and the bottom sheet below read the
    // collected value.
    val groupManagerFlagOrigin = remember { MutableStateFlow(false) }
    val groupManagerFlag by groupManagerFlagOrigin.asStateFlow().collectAsState()

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group),
                    navigationIcon = {
                        IconButton(onClick = { popBackStack() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        },
        bottomBar = {
            if (!groupManagerFlag) {
                // The main bottom navigation is hidden while the manager sheet is open.
                MainBottomNavigationScreen(
                    navController = navController,
                )
            }
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding),
        ) {
            // Header block showing the group name, the formatted creation date and the member
            // count as a plain number.
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = groupName)
                    Text(text = groupSince)
                    Text(text = numMember.toString())
                }
            }
            // Tapping the manager name opens the bottom sheet by setting the flow value. A null
            // name shows as empty text.
            item {
                // 매니저 정보 클릭 시 바텀시트 표시
                Text(
                    text = managerName.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { groupManagerFlagOrigin.value = true }
                        .padding(16.dp),
                )
            }
            // Full-width, 56dp-tall tap target that opens the recording files.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clickable(onClick = onRecordingFilesClick),
                )
            }
            // Full-width, 56dp-tall tap target that only raises the leave confirmation dialog in
            // the route. It does not leave the group directly.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clickable(onClick = onLeaveClick),
                )
            }
        }
    }

    // Bottom Sheet
    XPhoneGroupManagerBottomSheet(
        initBottomSheetShow = groupManagerFlag,
        userClickClosing = { groupManagerFlagOrigin.value = false },
        profileImageUrl = managerProfileUrl,
        managerName = managerName ?: "",
        profileEmail = managerEmail,
        profilePhoneNumber = managerPhoneNumber,
        profileName = groupName ?: "",
        startTime = managerTeam,
        endTime = managerMemo,
        onMsgClick = {
            navigateToMessage()
        },
        onCallClick = {
            navigateToDialing()
        },
    )

}
