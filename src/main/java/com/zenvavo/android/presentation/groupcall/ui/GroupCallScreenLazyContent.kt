/*
 * Builds the group call screen as a lazy list: a header, a row of controls, a participant count
 * and the other participants. GroupCallScreenLazyContent is a function object over LazyListScope
 * that holds all screen state and callbacks as constructor values and hands them down to private
 * composables. The bottom sheet flag flow goes to the controls item, which only ever sets it to
 * true. Host status comes from comparing hostEmail with the active account's email in three
 * places, so a null account is never treated as host.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneGroupCallGuestProfileItem
import kotlinx.coroutines.flow.MutableStateFlow

private class GroupCallScreenLazyContent(
    private val partiListWithoutMe: List<GroupCallParticipant>,
    private val hostEmail: String,
    private val activeAccount: User?,
    private val groupName: String,
    private val onAddClick: () -> Unit,
    private val groupCallTitle: String,
    private val createDate: String,
    private val isRecording: Boolean,
    private val callTime: String,
    private val onLeaveClick: () -> Unit,
    private val vadReport: Map<String, Boolean>,
    private val isMute: Boolean,
    private val onMuteClick: () -> Unit,
    private val onRecordingClick: () -> Unit,
    private val currentAudioRouteDelegate: MutableState<AudioState>,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
    private val joinedPartiCount: Int,
    private val totalPartiCount: Int,
    private val onKickOutClick: (GroupCallParticipant) -> Unit,
    private val onCancelInviteClick: (GroupCallParticipant) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Always adds exactly four items in a fixed order: header, controls, count row, then either
     * the placeholder or the participant rows.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            GroupCallHeaderItem(
                hostEmail = hostEmail,
                activeAccount = activeAccount,
                groupName = groupName,
                onAddClick = onAddClick,
                groupCallTitle = groupCallTitle,
                createDate = createDate,
                isRecording = isRecording,
                callTime = callTime,
                onLeaveClick = onLeaveClick,
            )
        }
        lazyColumn.item {
            GroupCallBottomControlsItem(
                activeAccount = activeAccount,
                hostEmail = hostEmail,
                vadReport = vadReport,
                isMute = isMute,
                onMuteClick = onMuteClick,
                onRecordingClick = onRecordingClick,
                currentAudioRouteDelegate = currentAudioRouteDelegate,
                bottomSheetShowFlag = bottomSheetShowFlagOrigin,
            )
        }
        lazyColumn.item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.group_call_participants),
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textSecondary,
                )
                Spacer(modifier = Modifier.weight(1f))
                // For example, 0 joined with 5 total shows "1/1", while 3 joined with 5 total
                // shows "3/5".
                val participantsDisplay =
                    if (joinedPartiCount == 0) {
                        // joinedPartiCount equal to 0 means "me" remain.
                        "1/1"
                    } else {
                        "$joinedPartiCount/$totalPartiCount"
                    }

                Text(
                    text = participantsDisplay,
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textSecondary,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // With no other participants, the list shows a fixed item content taken from
        // ComposableSingletonsGroupCallRouteKt instead of profile rows.
        if (partiListWithoutMe.isEmpty()) {
            lazyColumn.item(content = ComposableSingletonsGroupCallRouteKt.noParticipantsItem)
        } else {
            lazyColumn.item {
                // All participant rows are composed together inside one lazy item, so they are
                // laid out as a block rather than one list entry per person.
                partiListWithoutMe.forEach { parti ->
                    val isSpeaker: Boolean = vadReport[parti.email] == true
                    // This says whether the viewer is the host, not the participant, so it is the
                    // same for every row. The row uses it together with hostEmail.
                    val isHost = hostEmail == activeAccount?.email
                    XPhoneGroupCallGuestProfileItem(
                        model = parti,
                        isHost = isHost,
                        hostEmail = hostEmail,
                        isSpeaking = isSpeaker,
                        onSnoozeClick = {},
                        onKickOutClick = { onKickOutClick(parti) },
                        onCancelInviteClick = { onCancelInviteClick(parti) },
                    )
                }
            }
        }
    }
}

/**
 * Shows the group name with a "+" invite button for the host only and a leave button. Below that
 * come the title, the timing line and a recording notice shown only while isRecording is true.
 */
@Composable
private fun GroupCallHeaderItem(
    hostEmail: String, activeAccount: User?, groupName: String, onAddClick: () -> Unit, groupCallTitle: String,
    createDate: String, isRecording: Boolean, callTime: String, onLeaveClick: () -> Unit,
) = Column {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(groupName, color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailSmall)
        Spacer(Modifier.weight(1f))
        // Only the host may invite more people into the call.
        if (hostEmail == activeAccount?.email) TextButton(onClick = onAddClick) { Text("+") }
        TextButton(onClick = onLeaveClick) { Text(stringResource(R.string.leave)) }
    }
    Text(groupCallTitle, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.titleMedium)
    // Date and call time are joined by two spaces, so "Mar 3" and "12:05" become "Mar 3  12:05".
    Text("$createDate  $callTime", color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailSmall)
    if (isRecording) Text(stringResource(R.string.group_call_now_recording), color = XPhoneTheme.colors.accent100, style = XPhoneTheme.typography.detailSmall)
    Spacer(Modifier.height(16.dp))
}

/**
 * Shows the mute toggle, a recording button for the host only, and an audio route button that
 * opens the bottom sheet.
 */
@Composable
private fun GroupCallBottomControlsItem(
    activeAccount: User?, hostEmail: String, vadReport: Map<String, Boolean>, isMute: Boolean, onMuteClick: () -> Unit,
    onRecordingClick: () -> Unit, currentAudioRouteDelegate: MutableState<AudioState>, bottomSheetShowFlag: MutableStateFlow<Boolean>,
) = Row {
    // The label shows the current state, so it reads mic-off while isMute is true.
    TextButton(onClick = onMuteClick) { Text(stringResource(if (isMute) R.string.group_call_mic_off else R.string.group_call_mic_on)) }
    // Recording is the host's to start and stop.
    if (hostEmail == activeAccount?.email) TextButton(onClick = onRecordingClick) { Text(stringResource(R.string.group_call_start_recording)) }
    // Opening only sets the shared flow to true. Closing it depends on a separate action such as
    // DismissBottomSheetAction setting it back to false. The label is the current AudioState's
    // toString.
    TextButton(onClick = { bottomSheetShowFlag.value = true }) { Text(currentAudioRouteDelegate.value.toString()) }
}
