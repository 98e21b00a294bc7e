/*
 * The screen shown before joining the active group call. The route collects the active call from
 * GroupViewModel, the starting microphone flag and container state from GroupCallViewModel, and
 * the audio route from CallManager. It passes plain values and click actions to the stateless
 * screen. Joining checks CallManager.callState, copies the call into GroupCallViewModel, marks
 * joining and starts participateGroupCall. An effect then opens the call screen once a matching
 * success arrives.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallEvent
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneBottomSheetAudioDevice
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithYearsMonthDay


/**
 * Before joining the active group call: the microphone and the audio device are chosen, then the
 * server is told of the participation and the call screen opens (it joins the room).
 */
@Composable
fun JoinGroupCallOptionRoute(
    paddingValues: PaddingValues,
    groupViewModel: GroupViewModel,
    groupCallViewModel: GroupCallViewModel,
    navigateToGroupCall: () -> Unit,
    onBackClick: () -> Unit,
) {
    val activeGroupCall by groupViewModel.activeGroupCall.collectAsState()
    val micOn by groupCallViewModel.startMicOn.collectAsState()
    val audioState by CallManager.currentAudioRoute.collectAsState()
    // Collected so the effect below can notice when participation succeeds.
    val state by groupCallViewModel.container.stateFlow.collectAsState()
    var showAudioSheet by remember { mutableStateOf(false) }
    var showBusyDialog by remember { mutableStateOf(false) }
    // The call opens once per participation (Join): the state stays Success when the user comes back from the call.
    var joining by rememberSaveable { mutableStateOf(false) }

    // Keyed on the whole state, so every emission checks the three conditions again.
    LaunchedEffect(state) {
        if (joining && state.uiStatus is UiStatus.Success && state.event is GroupCallEvent.ParticipateGroupCall) {
            // The flag is cleared before navigating, so a later emission with the same Success
            // state cannot open the call again.
            joining = false
            navigateToGroupCall()
        }
    }
    // The busy dialog only closes itself; it does not retry the join.
    if (showBusyDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_group_call_join_already_busy_title),
            description = stringResource(R.string.error_dialog_group_call_join_already_busy_body),
            onBtnClick = { showBusyDialog = false }
        )
    }
    // Choosing a device sets the route through the view model and closes the sheet.
    XPhoneBottomSheetAudioDevice(false, showAudioSheet, audioState, { showAudioSheet = false }) {
        groupCallViewModel.setAudioRoute(it)
        showAudioSheet = false
    }
    // With no active group call the screen content is not drawn at all; only the dialog and sheet
    // can still show.
    activeGroupCall?.let { call ->
        JoinGroupCallOptionScreen(
            call.title, call.hostInfo.alias, call.hostInfo.email, call.createdAt, micOn, audioState,
            { groupCallViewModel.setStartMicOn(!micOn) },
            { showAudioSheet = true },
            {
                // Only one call at a time: a running call keeps this one from being joined.
                if (CallManager.callState != CallState.IDLE) showBusyDialog = true
                else {
                    // The call is handed to GroupCallViewModel, and joining is set, before
                    // participateGroupCall starts, so a Success caused by this request is accepted
                    // by the effect.
                    groupCallViewModel.setActiveGroupCall(call)
                    joining = true
                    groupCallViewModel.participateGroupCall()
                }
            },
            onBackClick,
            Modifier.padding(paddingValues)
        )
    }
}

/**
 * Stateless: it only shows the values and calls the callbacks it is given.
 */
@Composable
internal fun JoinGroupCallOptionScreen(
    title: String,
    hostName: String,
    hostEmail: String,
    createdAt: String,
    isMicOn: Boolean,
    audioState: AudioState,
    onMicClick: () -> Unit,
    onAudioClick: () -> Unit,
    onJoinClick: () -> Unit,
    onBackClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        XPhoneCenterTopAppBar(
            title = stringResource(R.string.group_call_join),
            navigationIcon = {
                Icon(XphoneIcon.ChevronBack, "", Modifier.clickable { onBackClick() }, XPhoneTheme.colors.textSecondary)
            }
        )
        Spacer(Modifier.height(24.dp))
        Text(title, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.titleMedium)
        // The host is shown as the label, then the name, then the email in parentheses.
        Text("${stringResource(R.string.group_call_host)} $hostName ($hostEmail)", color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.bodyXSmall)
        // createdAt is formatted by the shared date helper and shown as its result.
        Text(adjustToLocalTimeWithYearsMonthDay(createdAt), color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.bodyXSmall)
        Spacer(Modifier.height(24.dp))
        Row {
            // The microphone label switches between on and off text, and a tap calls onMicClick,
            // which the route uses to flip the flag.
            Text(
                stringResource(if (isMicOn) R.string.group_call_mic_on else R.string.group_call_mic_off),
                Modifier.clickable { onMicClick() }, XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodyXSmall
            )
            Spacer(Modifier.width(24.dp))
            // The audio route label is audioState's toString, shown without translation.
            Text(audioState.toString(), Modifier.clickable { onAudioClick() }, XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodyXSmall)
        }
        Spacer(Modifier.height(24.dp))
        // Join does nothing itself; the route decides whether to show the busy dialog or start
        // participation.
        XPhoneLargeButton(text = stringResource(R.string.join), onClick = onJoinClick)
    }
}
