/*
 * Shows the notification feed for the active account and sends its invitation actions to the view
 * models. ActivitiesRoute reads state from three view models and asks SettingViewModel to load the
 * notification list for the active email. It maps nine error statuses from SettingViewModel's
 * state to separate error dialogs. ActivitiesScreen holds no state of its own: it sorts
 * notifications newest first and shows either an empty placeholder or rows from
 * ActivitiesLazyListContent, passing reject, accept, join and delete events back up. A delete
 * needs two steps: tapping a row stores the notification, and only the Yes button of a
 * confirmation dialog removes it. An extension function also turns an FCM invitation payload into
 * a GroupCallResponse, filling missing fields with fallback values.
 */
package com.zenvavo.android.presentation.activities

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.model.organization.response.GroupCallListHostInfo
import com.zenvavo.android.data.model.organization.response.GroupCallListResponseOrgInfo
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.noti
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * All dialog flags below are held with remember rather than rememberSaveable, so they survive
 * recomposition but reset when the composable leaves composition or the configuration changes.
 */
@Composable
fun ActivitiesRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    settingViewModel: SettingViewModel,
    navigateToJoinGroupCallOption: (GroupCallResponse) -> Unit,
    popBackStack: () -> Unit,
) {
    // Set true by onDeleteClick and set back to false by both buttons of the confirmation dialog,
    // so the dialog closes before the delete runs.
    var showDeleteActivitiesDialog by remember { mutableStateOf(false) } // 알림 삭제 다이얼로그
    // Starts at UNKNOWN_ERROR and is replaced by the error code of each handled failure. It
    // becomes null when the exception carries no apiError.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    //Screen viewModel 에서 보유한 상태
    val groupUiState by groupViewModel.container.stateFlow.collectAsState() // 서버 호출 상태를 관찰
    val homeUiState by homeViewModel.container.stateFlow.collectAsState()
    val settingUiState by settingViewModel.container.stateFlow.collectAsState() // 서버 호출 상태를 관찰
    // May be null. Both places that read the account email use an empty string instead.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    // Each new emission recomposes ActivitiesScreen, where the list is sorted again.
    val notificationList by settingViewModel.notificationList.collectAsState()

    // Holds the status code taken from the last handled error. It stays null until the first
    // error, and is null when the exception has no apiError or errorCode.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }

    //fcm invitation_rejected 관련 에러 핸들링
    var showRejectError1Dialog by remember { mutableStateOf(false) }
    // Each reject flag is set true only by the status effect below and set false only by the OK
    // button of its own dialog. More than one can be true at once, which stacks the dialogs.
    var showRejectError2Dialog by remember { mutableStateOf(false) }
    var showRejectError3Dialog by remember { mutableStateOf(false) }
    var showRejectError4Dialog by remember { mutableStateOf(false) }

    //fcm 초대 수락 관련 에러 핸들링
    var showAcceptError1Dialog by remember { mutableStateOf(false) }
    // Accept flags 1 to 5 match, in order, InvalidAcceptHttpPathParam, InvalidAcceptUser,
    // AlreadyJoinedOrganization, ExceedOrganizationLimit and InvitationNotExists statuses.
    var showAcceptError2Dialog by remember { mutableStateOf(false) }
    var showAcceptError3Dialog by remember { mutableStateOf(false) }
    var showAcceptError4Dialog by remember { mutableStateOf(false) }
    var showAcceptError5Dialog by remember { mutableStateOf(false) }
    // Remembered as false and passed to ActivitiesScreen unchanged.
    var acceptedInvitation by remember { mutableStateOf<Boolean?>(false) }

    // 선택된 Notification의 현재 상태를 추적
    var selectedNotification by remember { mutableStateOf<Notification?>(null) }

    DisposableEffect(Unit) {
        onDispose {
        }
    }
    // Keyed on Unit, so the list is loaded once each time the route enters composition, using
    // whatever account is active at that moment. An account that arrives later does not start a
    // reload here.
    LaunchedEffect(Unit) {
        Log.d("뷰 ViewModel Check", "ViewModel instance: $settingViewModel") // 디버깅용 로그
        val activeEmail = activeAccount?.email ?: ""
        settingViewModel.notificationListUpdate(activeEmail)
    }

    // Restarts only when uiStatus changes to a value that is not equal to the previous one. If the
    // same equal error status is emitted twice in a row, its dialog does not open a second time.
    LaunchedEffect(settingUiState.uiStatus) {

        Log.e("Screen1 status 디버깅", "status: ${homeUiState.uiStatus}")
        Log.e("Screen1 event 디버깅", "event: ${homeUiState.event}")

        // The first when pulls the exception out of the nine error statuses. Any other status,
        // such as loading or success, returns from the effect without touching the flags, so open
        // dialogs stay open.
        val uiStatus = settingUiState.uiStatus
        // 에러 상태가 아니면 아무것도 하지 않음
        val e: CustomException? = when (uiStatus) {
            is UiStatus.InvalidHttpPathParamStatus -> uiStatus.e
            is UiStatus.InvalidInviteRejectStatus -> uiStatus.e
            is UiStatus.InvalidUserStatus -> uiStatus.e
            is UiStatus.InvitationRejectNotExistsStatus -> uiStatus.e
            is UiStatus.InvalidAcceptHttpPathParamStatus -> uiStatus.e
            is UiStatus.InvalidAcceptUserStatus -> uiStatus.e
            is UiStatus.AlreadyJoinedOrganizationStatus -> uiStatus.e
            is UiStatus.ExceedOrganizationLimitStatus -> uiStatus.e
            is UiStatus.InvitationNotExistsStatus -> uiStatus.e
            else -> return@LaunchedEffect
        }

        // 에러 처리
        val errorCodeText = e?.apiError?.errorCode
        // Each step of the chain is null-safe: a null exception or a missing apiError gives null
        // for all three values instead of throwing.
        val statusCode = e?.apiError?.errorCode?.statusCode
        val errorMessage = e?.apiError?.errorMessage

        Log.d("에러처리 디버깅", "errorCode: $errorCodeText")
        Log.d("에러처리 디버깅", "statusCode: $statusCode")
        Log.d("에러처리 디버깅", "errorMessage: $errorMessage")

        // Both values are stored before a dialog flag is set, so they already hold the new values
        // when the dialog opens.
        dialogStatusCode = statusCode
        dialogErrorCode = errorCodeText
        // The second when picks the flag for the same status type. For example,
        // ExceedOrganizationLimitStatus sets showAcceptError4Dialog. The else branch is never
        // reached here, because the first when has already returned for every other status.
        when (uiStatus) {
            is UiStatus.InvalidHttpPathParamStatus -> showRejectError1Dialog = true
            is UiStatus.InvalidInviteRejectStatus -> showRejectError2Dialog = true
            is UiStatus.InvalidUserStatus -> showRejectError3Dialog = true
            is UiStatus.InvitationRejectNotExistsStatus -> showRejectError4Dialog = true
            is UiStatus.InvalidAcceptHttpPathParamStatus -> showAcceptError1Dialog = true
            is UiStatus.InvalidAcceptUserStatus -> showAcceptError2Dialog = true
            is UiStatus.AlreadyJoinedOrganizationStatus -> showAcceptError3Dialog = true
            is UiStatus.ExceedOrganizationLimitStatus -> showAcceptError4Dialog = true
            is UiStatus.InvitationNotExistsStatus -> showAcceptError5Dialog = true

            else -> {
            }
        }
    }

    // Runs again for every new list value and only writes it to the log.
    LaunchedEffect(notificationList) {
        Log.e("View notificationList 디버깅", "notificationList: $notificationList")
    }

    // 다이얼로그 UI
    if (showDeleteActivitiesDialog) {
        // The Yes button deletes selectedNotification. If no notification was selected, the let
        // block is skipped and nothing is deleted.
        ModalCustomDialog(
            title = stringResource(R.string.activities_dialog_confirm_delete_title),
            description = stringResource(R.string.activities_dialog_confirm_delete_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.accent100,
            onNoClick = {
                showDeleteActivitiesDialog = false
            },
            onYesClick = {
                showDeleteActivitiesDialog = false
                // 룸에서 노티 삭제
                selectedNotification?.let { notification ->
                    // Active account가 없는 경우 빈 문자열로 처리
                    val currentAccount = activeAccount?.email ?: ""
                    // Removes the notification stored in the local Room database under the given
                    // account email, which is an empty string when no account is active.
                    settingViewModel.deleteNotificationFromRoom(currentAccount, notification)
                }
            }
        )
    }

    // Each reject dialog has its own title and body resources, and its OK button clears only its
    // own flag.
    if (showRejectError1Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_reject_invalid_path_title),
            description = stringResource(R.string.error_dialog_failed_to_reject_invalid_path_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showRejectError1Dialog = false
            }
        )
    }
    if (showRejectError2Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_reject_invalid_invite_status_title),
            description = stringResource(R.string.error_dialog_failed_to_reject_invalid_invite_status_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showRejectError2Dialog = false
            }
        )
    }
    if (showRejectError3Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_reject_invite_delete_title),
            description = stringResource(R.string.error_dialog_failed_to_reject_invite_delete_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showRejectError3Dialog = false
            }
        )
    }
    if (showRejectError4Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_reject_invalid_title),
            description = stringResource(R.string.error_dialog_failed_to_reject_invalid_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showRejectError4Dialog = false
            }
        )
    }

    // Each accept dialog follows the same pattern: a single OK button that closes only that
    // dialog.
    if (showAcceptError1Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_accept_invalid_path_title),
            description = stringResource(R.string.error_dialog_failed_to_accept_invalid_path_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showAcceptError1Dialog = false
            }
        )
    }
    // InvalidAcceptUserStatus shows the same title and body resources as the invalid path dialog
    // above.
    if (showAcceptError2Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_accept_invalid_path_title),
            description = stringResource(R.string.error_dialog_failed_to_accept_invalid_path_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showAcceptError2Dialog = false
            }
        )
    }
    // AlreadyJoinedOrganizationStatus shows the title and body resources named for the
    // reject-invalid case.
    if (showAcceptError3Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_reject_invalid_title),
            description = stringResource(R.string.error_dialog_failed_to_reject_invalid_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showAcceptError3Dialog = false
            }
        )
    }
    if (showAcceptError4Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_accept_exceed_group_title),
            description = stringResource(R.string.error_dialog_failed_to_accept_exceed_group_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showAcceptError4Dialog = false
            }
        )
    }
    if (showAcceptError5Dialog) {
        // 에러 다이얼로그
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_accept_not_found_invite_title),
            description = stringResource(R.string.error_dialog_failed_to_accept_not_found_invite_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showAcceptError5Dialog = false
            }
        )
    }

    // Reject and accept pass both the invitation payload and its notification to SettingViewModel.
    // Any failure status from those calls comes back through the uiStatus effect above. Join skips
    // the view model and goes straight to navigation.
    ActivitiesScreen(
        notificationList = notificationList,
        onRejectClick = { invitation, fcmPayloadId ->
            settingViewModel.rejectGroupInvitation(invitation, fcmPayloadId)
        },
        onAcceptClick = { invitation, acceptId ->
            settingViewModel.acceptGroupInvitation(invitation, acceptId)
        },
        onJoinClick = {
            groupCallResponse ->
            Log.d("echo", "navigateToJoinGroupCallOption: groupCallResponse $groupCallResponse")
            navigateToJoinGroupCallOption(groupCallResponse)
        },
        acceptedInvitation = acceptedInvitation,
        onDeleteClick = { item ->
            // 선택된 Notification 업데이트
            selectedNotification = item
            showDeleteActivitiesDialog = true
        },
        popBackStack = {
            popBackStack.invoke()
        }
    )
}

/**
 * Keeps no dialog or request state of its own. Every user action goes out through a callback, so
 * the preview can run it with empty lambdas.
 */
@Composable
fun ActivitiesScreen(
    notificationList: List<Notification>,
    onRejectClick: (FCMPayloadInvitation, Notification) -> Unit, // 초대 거절 콜백
    onAcceptClick: (FCMPayloadInvitation, Notification) -> Unit, // 초대 수락 콜백
    onJoinClick: (GroupCallResponse) -> Unit, // 조인 콜백
    acceptedInvitation: Boolean? = false,
    onDeleteClick: (Notification) -> Unit, // 삭제 콜백
    popBackStack: () -> Unit
) {
    // 최신순 정렬
    val sortedNotificationList = remember(notificationList) {
        // Sorts by createdAt in descending order. For example, createdAt values 10, 30, 20 come
        // out as 30, 20, 10, and items with equal times keep their input order because sortedWith
        // is stable. The remember key means the sort runs again only when a different list
        // instance arrives.
        notificationList.sortedWith(compareBy<Notification> { it.createdAt }.reversed())
    }

    // The top bar sets the inner padding that the content Box applies, so the rows start below the
    // app bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.activities),
                    navigationIcon = {
                        IconButton(onClick = popBackStack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        },
        bottomBar = {
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // Checks the sorted list, which always has the same size as notificationList, so an
            // empty feed shows the placeholder icon and text instead of the list.
            if (sortedNotificationList.isEmpty()) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = XphoneIcon.noti,
                        contentDescription = "Notification Icon",
                        modifier = Modifier.size(104.dp),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.activities_empty),
                        color = XPhoneTheme.colors.textDisabled,
                        style = XPhoneTheme.typography.detailSmall
                    )

                }
            } else {
                // The list fills the Box and adds 16.dp of horizontal padding, matching the inset
                // of the top bar column.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                ) {
                    // Builds the list content from the sorted notifications and the callbacks,
                    // then invokes the result with this LazyListScope so the rows are added to
                    // this LazyColumn.
                    ActivitiesLazyListContent(
                        sortedNotificationList = sortedNotificationList,
                        onJoinClick = onJoinClick,
                        onRejectClick = onRejectClick,
                        onAcceptClick = onAcceptClick,
                        onDeleteClick = onDeleteClick
                    ).invoke(this)
                }
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

@XPhonePreview
@Composable
fun ActivitiesScreenPreview() {
    XPhoneTheme {
        // Passes an empty list, so the preview shows the empty placeholder. acceptedInvitation is
        // null here instead of the default false.
        ActivitiesScreen(
            notificationList = emptyList(), // 빈 리스트로 빈 상태 테스트
            onRejectClick = { _, _ -> }, // 빈 람다 함수
            onAcceptClick = { _, _ -> }, // 빈 람다 함수
            onJoinClick = { _ -> },
            acceptedInvitation = null,
            onDeleteClick = { _ -> },
            popBackStack = { }
        )
    }
}

// FCMPayloadInvitation → GroupCallResponse 변환 함수
fun FCMPayloadInvitation.toGroupCallResponse(): GroupCallResponse {
    // Missing groupcall fields fall back to id 0L, roomId "" and title "Unknown". A missing org
    // falls back to id 0L and name "Unknown". hostInfo takes the
    // invitation's own id and the sender's email, with alias "Unknown" when absent.
    return GroupCallResponse(
        id = this.invitation.groupcallId?.id?.toLong() ?: 0L,
        createdAt = this.invitation.createdAt,
        modifiedAt = this.invitation.modifiedAt,
        roomId = this.invitation.groupcallId?.roomId ?: "",
        title = this.invitation.groupcallId?.title ?: "Unknown",
        orgInfo = GroupCallListResponseOrgInfo(
            id = this.invitation.orgId?.id?.toLong() ?: 0L,
            name = this.invitation.orgId?.name ?: "Unknown",
            profileUrl = this.invitation.orgId?.profileUrl
        ),
        hostInfo = GroupCallListHostInfo(
            id = this.invitation.id.toLong(),
            email = this.senderEmail,
            alias = this.invitation.alias ?: "Unknown"
        )
    )
}
