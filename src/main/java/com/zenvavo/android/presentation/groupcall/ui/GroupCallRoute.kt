/*
 * Runs the screen of an active group call. GroupCallRoute reads state from the home, group and
 * group-call view models and from the CallManager singleton, joins the room once, and keeps a
 * running-time ticker going. It also turns side effects and button taps into dialog flags, and
 * each dialog's confirm button then calls the view model or CallManager. GroupCallScreen is a
 * layout with no call state of its own: it renders what it is given and reports taps back. The
 * only thing it keeps itself is the flag for the audio-device bottom sheet.
 */
package com.zenvavo.android.presentation.groupcall.ui

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallSideEffect
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneBottomSheetAudioDevice
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithYearsMonthDay
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.compose.collectSideEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Owns all dialog visibility flags and the participant chosen for kick-out or invite cancellation,
 * and passes plain values and callbacks down to GroupCallScreen.
 */
@Composable
fun GroupCallRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    groupCallViewModel: GroupCallViewModel,
    onNavigateToGroupContacts: () -> Unit = {},
    onNavigateToAddInviteMember: () -> Unit = {}
) {
    // Each collectAsState recomposes the route when its flow emits, so dialogs and the screen
    // always read the latest values.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val activeGroupCall by groupViewModel.activeGroupCall.collectAsState()
    val groupCallParticipantList by groupCallViewModel.groupCallParticipantList.collectAsState()
    val vadReport by groupCallViewModel.vadReport.collectAsState()
    val groupCallInfo by groupCallViewModel.activeGroupCallInfo.collectAsState()
    val groupRunningTime by groupCallViewModel.groupCallRunningTimeText.collectAsState()
    val isRecording by groupCallViewModel.isRecording.collectAsState()
    val isMute by CallManager.isAudioMute.collectAsState()
    // kickedOut both shows the forced-exit dialog and suppresses the navigation and popups that
    // exit and disconnect events would otherwise trigger.
    val kickedOut by groupCallViewModel.showKickedOutDialog.collectAsState()
    val groupCallState by groupCallViewModel.container.stateFlow.collectAsState()
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    // Shared by the kick-out and cancel-invite dialogs; both tap handlers set it before raising
    // their flag, so the dialog acts on the participant that was tapped.
    var targetParticipant by remember { mutableStateOf<GroupCallParticipant?>(null) }
    var showRecordingDialog by remember { mutableStateOf(false) }
    var showExceededRecordingPopup by remember { mutableStateOf(false) }
    var showRecordingFinishPopup by remember { mutableStateOf(false) }
    var showDisconnectPopup by remember { mutableStateOf(false) }
    var showExitDialog by remember { mutableStateOf(false) }
    var showKickOutDialog by remember { mutableStateOf(false) }
    var showCancelInviteDialog by remember { mutableStateOf(false) }

    // The empty handler consumes system back, so the call can only be left through the Leave
    // dialog or the popups that navigate away.
    BackHandler {}

    // Side effects from the view model are handled here, and navigation happens only in these
    // branches and in the popups' OK buttons.
    groupCallViewModel.collectSideEffect { sd ->
        when (sd) {
            is GroupCallSideEffect.ExitEvent -> {
                // While kicked out, the forced-exit dialog does the navigation from its OK button,
                // so the exit event must not navigate a second time.
                if (!kickedOut) {
                    onNavigateToGroupContacts()
                }
            }

            is GroupCallSideEffect.DisconnectEvent -> {
                if (!kickedOut) {
                    showDisconnectPopup = true
                }
            }

            is GroupCallSideEffect.SuccessJoinRoom -> {
                // Room info (and its recordingCount) is first collected after a successful join,
                // and again when the recording state changes. Until then groupCallInfo is null and
                // the record button does nothing.
                groupCallViewModel.collectingGroupCallRoomInfo()
            }

            is GroupCallSideEffect.FailureJoinRoom -> {
                // A failed join shows the disconnect popup even when kickedOut is set, unlike
                // DisconnectEvent.
                showDisconnectPopup = true
            }

        }
    }

    // Keyed on Unit, so it runs once per entry into composition and reads activeAccount and
    // activeGroupCall as they are at that moment. If either is null, nothing is set, joined or
    // timed, and the effect does not run again when they arrive later.
    LaunchedEffect(Unit) {
        groupCallViewModel.handleBridenexEvent()
        activeAccount?.let {
            activeGroupCall?.let { groupCall ->
                groupCallViewModel.setActiveAccount(it)
                groupCallViewModel.setActiveGroupCall(groupCall)

                // When CallManager already reports JOINED_GROUP_CALL, for example on returning to
                // this screen mid-call, the join and the list loading are skipped. The account and
                // call are still set and the timer still starts.
                if (CallManager.callState != CallState.JOINED_GROUP_CALL) {
                    groupCallViewModel.groupCallJoinRoom()
                    groupCallViewModel.getGroupCallParticipants(
                        it.email,
                        groupCall.id
                    )
                    groupCallViewModel.getGroupCallInvitedMemberList()
                }

                // The loop never exits by itself. It stops only when the effect is cancelled as
                // the route leaves composition.
                while (true) {
                    // The same createdAt is passed on every one-second tick.
                    groupCallViewModel.startTimerGroupCallRunningTime(groupCall.createdAt)
                    delay(1000)
                }
            }
        }
    }

    LaunchedEffect(groupCallParticipantList) {
        // Logs the participant list each time it changes, as a debug trace.
        Log.d("GroupCall 디버깅", "LaunchedEffect:partiList: $groupCallParticipantList")
    }

    if (showRecordingDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.group_call_dialog_confirm_recording_title),
            description = stringResource(R.string.group_call_dialog_confirm_recording_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = {
                showRecordingDialog = false
            },
            onYesClick = {
                showRecordingDialog = false
                groupCallInfo?.let {
                    // Rechecks the recording count and state at confirm time, because either can
                    // change while the dialog is open. If groupCallInfo is null, confirming does
                    // nothing.
                    if (it.room.recordingCount == 0 && !isRecording) {
                        groupCallViewModel.startRecording()
                    }
                }
            }
        )
    }

    // Shown after a disconnect or a failed join. OK is the only way out and always navigates to
    // the group contacts.
    if (showDisconnectPopup) {
        PopUpDialog(
            title = stringResource(R.string.group_call_dialog_confirm_leave_participant_title),
            description = stringResource(R.string.error_toast_failed_to_connect_network),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showDisconnectPopup = false
                onNavigateToGroupContacts()
            }
        )
    }

    if (showExceededRecordingPopup) {
        PopUpDialog(
            title = stringResource(R.string.group_call_dialog_fail_recording_title),
            description = stringResource(R.string.group_call_dialog_fail_recording_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showExceededRecordingPopup = false
            }
        )
    }

    if (showRecordingFinishPopup) {
        PopUpDialog(
            title = "그룹콜 녹음 완료",
            description = "그룹 설정 > 그룹콜 녹음 파일 에서 파일을 다운 가능해요.",
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showRecordingFinishPopup = false
            }
        )
    }

    // The kicked-out state is reset before navigating, so the flag is cleared rather than left set
    // on the view model.
    if (kickedOut) {
        PopUpDialog(
            title = stringResource(R.string.group_call_dialog_confirm_force_exited_title),
            description = stringResource(R.string.group_call_dialog_confirm_force_exited_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                groupCallViewModel.resetKickedOutState()
                onNavigateToGroupContacts()
            }
        )
    }

    if (showExitDialog) {
        // The host body is chosen when the call host's email equals the account email. If both are
        // null, they compare equal and the host body is used.
        val body =
            if (activeGroupCall?.hostInfo?.email == activeAccount?.email) stringResource(R.string.group_call_dialog_confirm_leave_host_body) else stringResource(
                R.string.group_call_dialog_confirm_leave_participant_body
            )
        // Confirming ends the call through CallManager with the abnormal flag cleared first. No
        // navigation is triggered here.
        ModalCustomDialog(
            title = stringResource(R.string.group_call_dialog_confirm_leave_participant_title),
            description = body,
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = {
                showExitDialog = false
            },
            onYesClick = {
                showExitDialog = false
                CallManager.setIsAbnormal(false)
                CallManager.endCall()
            }
        )
    }

    if (showKickOutDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.group_call_dialog_confirm_kick_out_title),
            description = stringResource(R.string.group_call_dialog_confirm_kick_out_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = {
                showKickOutDialog = false
            },
            onYesClick = {
                showKickOutDialog = false
                targetParticipant?.let {
                    // Kick-out and invite cancellation, below, both call the same view-model
                    // method with the chosen participant.
                    groupCallViewModel.kickOutGroupCallParti(it)
                }
            })
    }

    if (showCancelInviteDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.group_call_dialog_confirm_cancel_invite_title),
            description = stringResource(R.string.group_call_dialog_confirm_cancel_invite_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = {
                showCancelInviteDialog = false
            },
            onYesClick = {
                showCancelInviteDialog = false
                targetParticipant?.let {
                    groupCallViewModel.kickOutGroupCallParti(it)
                }
            })
    }

    // Missing call or group data falls back to empty strings, and to the literal "DEFAULT" for the
    // group name, so the screen still renders.
    val title = activeGroupCall?.title ?: ""
    val hostEmail = activeGroupCall?.hostInfo?.email ?: ""
    val createDate = activeGroupCall?.createdAt ?: ""
    val groupName = activeGroup?.name ?: "DEFAULT"
    GroupCallScreen(
        groupCallTitle = title,
        hostEmail = hostEmail,
        createDate = adjustToLocalTimeWithYearsMonthDay(createDate),
        callTime = groupRunningTime,
        participantList = groupCallParticipantList,
        isRecording = isRecording,
        isMute = isMute,
        vadReport = vadReport,
        activeAccount = activeAccount,
        onLeaveClick = {
            showExitDialog = true
        },
        onMuteClick = {
            CallManager.setAudioMute(!isMute)
        },
        onRecordingClick = {
            groupCallInfo?.let {
                // Example: with recordingCount 0 and no recording running, the confirm dialog
                // opens. While recording, the tap stops it. With recordingCount 1 and not
                // recording, the exceeded popup shows. If room info has not arrived, the tap does
                // nothing.
                if (it.room.recordingCount == 0 && !isRecording) {
                    showRecordingDialog = true
                } else if (isRecording) {
                    groupCallViewModel.stopRecording()
                } else {
                    showExceededRecordingPopup = true
                }
            }
        },
        onCancelInviteClick = {
            targetParticipant = it
            showCancelInviteDialog = true
        },
        onKickOutClick = {
            targetParticipant = it
            showKickOutDialog = true
        },
        onAddClick = onNavigateToAddInviteMember,
        onSelectedAudioDevice = { groupCallViewModel.setAudioRoute(it) },
        groupName = groupName
    )
}

/**
 * Renders the header, the other participants and a control row. Every action is sent out through a
 * callback, except opening and closing the audio-device sheet.
 */
@Composable
internal fun GroupCallScreen(
    groupCallTitle: String,
    hostEmail: String,
    createDate: String,
    callTime: String,
    participantList: List<GroupCallParticipant>,
    isRecording: Boolean,
    isMute: Boolean,
    vadReport: Map<String, Boolean>,
    activeAccount: User?,
    onLeaveClick: () -> Unit,
    onMuteClick: () -> Unit,
    onRecordingClick: () -> Unit,
    onCancelInviteClick: (GroupCallParticipant) -> Unit,
    onKickOutClick: (GroupCallParticipant) -> Unit,
    onAddClick: () -> Unit,
    onSelectedAudioDevice: (AudioState) -> Unit,
    groupName: String
) {
    // Drops the user's own entry by email. If activeAccount is null, only entries whose email is
    // null are dropped.
    val partiListWithoutMe = participantList.filter { it.email != activeAccount?.email }
    // Both counts include the user's own entry. Example: four participants with three attending
    // show "3 / 4".
    val totalPartiCount = participantList.size
    val joinedPartiCount = participantList.filter { it.isAttending }.size
    val currentAudioRoute by CallManager.currentAudioRoute.collectAsState()
    // Remembered per composition, so the sheet flag survives recomposition. It is read back
    // through collectAsState so that changes redraw the sheet.
    val bottomSheetShowFlagOrigin = remember { MutableStateFlow(false) }
    val bottomSheetShowFlag by bottomSheetShowFlagOrigin.asStateFlow().collectAsState()

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {},
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            item {
                Text(text = groupName)
                Text(text = groupCallTitle)
                Text(text = createDate)
                Text(text = callTime)
                Text(text = "$joinedPartiCount / $totalPartiCount")
                TextButton(onClick = onAddClick) { Text(text = "+") }
            }
            items(partiListWithoutMe) { parti ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Speaking participants are shown in bold
                    val isSpeaking = parti.email?.let { vadReport[it] } == true
                    Text(
                        text = parti.email.orEmpty(),
                        fontWeight = if (isSpeaking) FontWeight.Bold else FontWeight.Normal
                    )
                    // Host controls appear only when the account email matches hostEmail. With no
                    // active call, hostEmail is "", and a null account never matches it. Attending
                    // participants get kick-out and invitees get cancel-invite.
                    if (activeAccount?.email == hostEmail) {
                        if (parti.isAttending) {
                            TextButton(onClick = { onKickOutClick(parti) }) { Text(text = "Kick out") }
                        } else {
                            TextButton(onClick = { onCancelInviteClick(parti) }) { Text(text = "Cancel invite") }
                        }
                    }
                }
            }
            item {
                Row {
                    TextButton(onClick = onMuteClick) { Text(text = if (isMute) "Unmute" else "Mute") }
                    TextButton(onClick = onRecordingClick) { Text(text = if (isRecording) "Stop recording" else "Record") }
                    // Shows the current route's toString and opens the bottom sheet by setting the
                    // local flag.
                    TextButton(onClick = { bottomSheetShowFlagOrigin.value = true }) { Text(text = currentAudioRoute.toString()) }
                    TextButton(onClick = onLeaveClick) { Text(text = "Leave") }
                }
            }
        }
        // The dismiss callback clears the local flag. A chosen device is forwarded to
        // onSelectedAudioDevice, which the route sends to the view model's setAudioRoute.
        XPhoneBottomSheetAudioDevice(
            false,
            bottomSheetShowFlag,
            currentAudioRoute,
            { bottomSheetShowFlagOrigin.value = false },
            { onSelectedAudioDevice(it) }
        )
    }
}

/**
 * The preview renders only an empty theme, with no screen content.
 */
@PreviewWithSystemUi
@Composable
fun GroupCallHostScreenPreview() {
    XPhoneTheme {
    }
}
