/*
 * Shows the details of one pending group invitation and lets the owner resend or cancel it.
 * PendingMemberDetailRoute reads the invited member from GroupViewModel and the active group from
 * HomeViewModel, formats the fields, and passes them with callbacks to the stateless
 * PendingMemberDetailScreen. Resend goes through a yes/no confirmation before reSendOrgMemberNoti
 * is called, while cancel calls cancelOrgInvite at once. Results come back through the view
 * model's container state: a success event brings a snackbar (and, for cancel, a return to the
 * previous screen), and each of four invitation failure statuses raises its own one-button dialog.
 */
package com.zenvavo.android.presentation.group.ui.owner

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R.string
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.enumerator.common.ErrorCode.UNKNOWN_ERROR
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus.FrequentResendInvitationNoti
import com.zenvavo.android.presentation.common.ui.state.UiStatus.InvalidInvitationStatus
import com.zenvavo.android.presentation.common.ui.state.UiStatus.InvalidTargetUserError
import com.zenvavo.android.presentation.common.ui.state.UiStatus.NotExistsInvitation
import com.zenvavo.android.presentation.common.ui.state.UiStatus.Success
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent.SuccessCancelInviteOrg
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent.SuccessReSendInviteOrg
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithYearsMonthDay
import com.zenvavo.android.presentation.utils.convertUtcToDeviceTime
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/**
 * Holds all screen state in remember, so the dialog flags survive recomposition but are reset when
 * the route leaves the composition and is entered again.
 */
@Composable
fun PendingMemberDetailRoute(
    paddingValues: PaddingValues,
    groupViewModel: GroupViewModel,
    homeViewModel: HomeViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit,
) {
    // Both values come from the same container state flow; each drives its own LaunchedEffect
    // below, one keyed on the whole state and one on uiStatus alone.
    val uiState by groupViewModel.container.stateFlow.collectAsState()
    val groupUiState by groupViewModel.container.stateFlow.collectAsState()
    // Filled from the API error when a failure status arrives; before any failure there is no
    // status code and the error code is UNKNOWN_ERROR.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(UNKNOWN_ERROR) }
    // activeGroup supplies the org id for both the resend and the cancel request.
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    // Every displayed field derives from orgInvitedMember; while it is null, alias falls back to
    // "Unknown" and the other fields pass null, which the screen shows as empty text.
    val orgInvitedMember by groupViewModel.orgInvitedMember.collectAsState()
    val snackbarSuccessResendMessage = stringResource(string.toast_success_resend_invitation)
    val snackbarSuccessCancelMessage = stringResource(string.toast_success_cancel_invitation)
    var showInvalidInviteStatusDialog by remember { mutableStateOf(false) }
    var showResendModal by remember { mutableStateOf(false) }
    var showFrequentResendInvitationDialog by remember { mutableStateOf(false) }
    var showNotExistsInvitationDialog by remember { mutableStateOf(false) }
    var showInvalidTargetUserDialog by remember { mutableStateOf(false) }
    val targetEmail = orgInvitedMember?.targetEmail
    val alias = orgInvitedMember?.alias ?: "Unknown"
    val teamName = orgInvitedMember?.teamId?.alias
    val sharedInfo = orgInvitedMember?.memo
    // The date line on screen is built from modifiedAt twice: once through
    // adjustToLocalTimeWithYearsMonthDay for the date part and once through convertUtcToDeviceTime
    // for the time part.
    val inviteDate = adjustToLocalTimeWithYearsMonthDay(orgInvitedMember?.modifiedAt)
    var modifiedDate = adjustToLocalTimeWithYearsMonthDay(orgInvitedMember?.createdAt)
    val createdAt = convertUtcToDeviceTime(orgInvitedMember?.modifiedAt)
    // Keyed on Unit, so the effect is set up once per visit and resetContainer runs only when the
    // route leaves the composition. Both LaunchedEffects below start at first composition with
    // whatever status and event the container already holds, so anything left in the container
    // from a previous visit would be acted on again.
    DisposableEffect(Unit) {
        onDispose {
            groupViewModel.resetContainer()
        }
    }
    // Reruns only when uiStatus changes, not when the event changes alone, and a branch fires only
    // when the status is Success and the event matches. A resend success shows a snackbar and
    // keeps the user here, while a cancel success shows a snackbar and then leaves the screen.
    LaunchedEffect(groupUiState.uiStatus) {
        Log.d("echo","contact view changed ui state: ${groupUiState.uiStatus}")
        if (groupUiState.uiStatus is Success && groupUiState.event is SuccessReSendInviteOrg) {
            showSnackbar(
                snackBarHostState = snackBarHostState,
                message = snackbarSuccessResendMessage,
            )
            modifiedDate = orgInvitedMember?.modifiedAt.toString()
            Log.v("modifiedDate 디버깅", "modifiedDate: $modifiedDate")
        } else if (groupUiState.uiStatus is Success && groupUiState.event is SuccessCancelInviteOrg){
            // Runs inside the effect coroutine, so popBackStack below is reached only after
            // showSnackbar returns.
            showSnackbar(
                snackBarHostState = snackBarHostState,
                message = snackbarSuccessCancelMessage,
            )
            // Only the cancel path navigates away, because the invitation no longer exists once it
            // has been cancelled.
            popBackStack()
        }
        
    }
    // Opens the error dialog that matches a failed invitation request
    LaunchedEffect(uiState) {
        // Keyed on the whole state, so it reruns when any part of it changes. Each branch casts
        // the status to read its exception, then pulls the error code and status code through safe
        // calls, so a missing exception or apiError gives nulls instead of a crash. It then logs
        // the values, stores them and raises exactly one dialog flag. Any other status, including
        // Success, matches no branch and leaves every flag as it was.
        when {
            uiState.uiStatus is InvalidInvitationStatus -> {
                val e = (uiState.uiStatus as InvalidInvitationStatus).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showInvalidInviteStatusDialog = true
            }
            uiState.uiStatus is FrequentResendInvitationNoti -> {
                val e = (uiState.uiStatus as FrequentResendInvitationNoti).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFrequentResendInvitationDialog = true
            }
            uiState.uiStatus is NotExistsInvitation -> {
                val e = (uiState.uiStatus as NotExistsInvitation).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showNotExistsInvitationDialog = true
            }
            uiState.uiStatus is InvalidTargetUserError -> {
                val e = (uiState.uiStatus as InvalidTargetUserError).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showInvalidTargetUserDialog = true
            }
        }
    }
    // Each dialog is shown only while its own flag is true, and its OK button clears only that
    // flag. The flags are independent, so the failures handled above can each open their own
    // dialog.
    if(showInvalidInviteStatusDialog) {
        val dialogTitleError = stringResource(string.error_dialog_failed_to_resend_invitation_invalid_status_title)
        val dialogBodyError = stringResource(string.error_dialog_failed_to_resend_invitation_invalid_status_body)
        PopUpDialog(
            title = dialogTitleError,
            description = dialogBodyError,
            buttonText = stringResource(string.ok),
            onBtnClick = { showInvalidInviteStatusDialog = false },
            buttonColor = XPhoneTheme.colors.accent100,
        )
    }
    if (showFrequentResendInvitationDialog) {
        val dialogTitleError = stringResource(string.error_dialog_failed_to_resend_invitation_exceed_noti_title)
        val dialogBodyError = stringResource(string.error_dialog_failed_to_resend_invitation_exceed_noti_body)
        PopUpDialog(
            title = dialogTitleError,
            description = dialogBodyError,
            buttonText = stringResource(string.ok),
            onBtnClick = { showFrequentResendInvitationDialog = false },
            buttonColor = XPhoneTheme.colors.accent100,
        )
    }
    if (showNotExistsInvitationDialog) {
        val dialogTitleError = stringResource(string.error_dialog_failed_to_resend_invitation_not_exist_title)
        val dialogBodyError = stringResource(string.error_dialog_failed_to_resend_invitation_not_exist_body)
        PopUpDialog(
            title = dialogTitleError,
            description = dialogBodyError,
            buttonText = stringResource(string.ok),
            onBtnClick = { showNotExistsInvitationDialog = false },
            buttonColor = XPhoneTheme.colors.accent100,
        )
    }
    // Raised by an InvalidTargetUserError status; it uses the same title and body resources as the
    // not-exists dialog above.
    if (showInvalidTargetUserDialog) {
        val dialogTitleError = stringResource(string.error_dialog_failed_to_resend_invitation_not_exist_title)
        val dialogBodyError = stringResource(string.error_dialog_failed_to_resend_invitation_not_exist_body)
        PopUpDialog(
            title = dialogTitleError,
            description = dialogBodyError,
            buttonText = stringResource(string.ok),
            onBtnClick = { showInvalidTargetUserDialog = false },
            buttonColor = XPhoneTheme.colors.accent100,
        )
    }
    // Confirmation step for resend. No only closes the modal; yes sends the request and then
    // closes it. Whether the send worked is learned later, from the status effects above.
    if (showResendModal) {
        ModalCustomDialog(
            title = stringResource(string.group_dialog_confirm_resend_invitation_title),
            description = stringResource(string.group_dialog_confirm_resend_invitation_body),
            noBtnText = stringResource(string.no),
            yesBtnText = stringResource(string.yes),
            onNoClick = { showResendModal = false },
            onYesClick = {
                val orgId = activeGroup?.id?.toLong() ?: 0L
                val orgInvitedId = orgInvitedMember?.id?.toLong() ?: 0L
                groupViewModel.reSendOrgMemberNoti(orgId, orgInvitedId)
                showResendModal = false
            },
        )
    }
    // Unlike resend, cancel has no confirmation step: the callback sends the request straight
    // away, with the same 0L fallback when an id is missing.
    PendingMemberDetailScreen(
        alias = alias,
        targetEmail = targetEmail,
        teamName = teamName,
        sharedInfo = sharedInfo,
        date = inviteDate,
        time = createdAt,
        onReInviteClick = {showResendModal = true },
        onCancelClick = {
            val orgId = activeGroup?.id?.toLong() ?: 0L
            val orgInvitedId = orgInvitedMember?.id?.toLong() ?: 0L
            groupViewModel.cancelOrgInvite(orgId, orgInvitedId)
        },
        popBackStack = popBackStack,
    )
}

/**
 * Stateless screen that renders only what it is given and reports clicks through callbacks.
 * Because it holds no view model, the preview below can drive it with plain values.
 */
@Composable
fun PendingMemberDetailScreen(
    alias: String?,
    targetEmail: String?,
    teamName: String?,
    sharedInfo: String?,
    date: String?,
    time: String?,
    onReInviteClick: () -> Unit,
    onCancelClick: () -> Unit,
    popBackStack: () -> Unit,
) {
    // The top bar and the content share the backgroundElevated color, so the bar does not stand
    // out from the list beneath it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(
                        string.pending_member,
                    ),
                    backgroundColor = XPhoneTheme.colors.backgroundElevated,
                    navigationIcon = {
                        IconButton(
                            onClick = { popBackStack() },
                        ) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "Back",
                            )
                        }
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.backgroundElevated,
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(paddingValues),
            ) {
                // orEmpty turns each null field into an empty line rather than the text "null".
                item { Text(text = alias.orEmpty()) }
                item { Text(text = targetEmail.orEmpty()) }
                item { Text(text = teamName.orEmpty()) }
                item { Text(text = sharedInfo.orEmpty()) }
                // Date and time are joined by a single space even when one part is missing; for
                // example, a null date with time "10:30" shows " 10:30".
                item { Text(text = "${date.orEmpty()} ${time.orEmpty()}") }
                item {
                    // This button only opens the confirmation modal in the route; it sends no
                    // request itself.
                    TextButton(onClick = onReInviteClick) {
                        Text(text = "Resend")
                    }
                }
                item {
                    // Sends the cancel request on the first tap, with nothing in between.
                    TextButton(onClick = onCancelClick) {
                        Text(text = "Cancel")
                    }
                }
            }
        },
    )
}

/**
 * Renders the screen with placeholder strings and callbacks that do nothing, so no view model or
 * navigation is needed.
 */
@XPhonePreview
@Composable
fun PendingMemberDetailScreenPreview() {
    XPhoneTheme {
        PendingMemberDetailScreen(
            alias = "alias",
            targetEmail = "targetEmail",
            teamName = "teamName",
            sharedInfo = "sharedInfo",
            date = "date",
            time = "time",
            onReInviteClick = {},
            onCancelClick = {},
            popBackStack = {},
        )
    }
}
