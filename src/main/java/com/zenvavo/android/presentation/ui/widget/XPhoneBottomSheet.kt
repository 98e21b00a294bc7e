/*
 * Builds two modal bottom sheets. One lists the call's audio routes and marks the active one with
 * a highlighted check. The other shows a group manager's profile with message and call actions.
 * Each public composable returns before composing anything while its visibility flag is false, so
 * the sheet stays in composition until the caller sets that flag false. Both sheets skip the
 * partially expanded state and turn off the built-in drag handle. The audio sheet draws its own
 * handle with SheetHandle and builds each route with AudioDeviceRow.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Device
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Speaker
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Picks the call's audio route. The sheet is shown while showSpeakerAudio is true; the Bluetooth
 * row is listed only with showBluetooth. The active route carries the check mark, and onBack is
 * called when the sheet is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun XPhoneBottomSheetAudioDevice(
    showBluetooth: Boolean,
    showSpeakerAudio: Boolean,
    audioStateActive: AudioState,
    onBack: () -> Unit,
    onSelectAudioDevice: (AudioState) -> Unit,
) {
    // Returning here drops the whole sheet along with its remembered sheet state, so a new state
    // is created each time the flag turns true again.
    if (!showSpeakerAudio) return
    // With skipPartiallyExpanded the sheet moves only between hidden and fully expanded. The
    // handle bar comes from SheetHandle because dragHandle is null.
    ModalBottomSheet(
        onDismissRequest = onBack,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = XPhoneTheme.colors.background,
        dragHandle = null,
    ) {
        // The height wraps the rows: with Bluetooth shown, three rows of 60.dp plus an 8.dp gap
        // each take 3 × 68 = 204.dp; without it they take 136.dp.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SheetHandle emits its spacer and bar straight into this Column, so the Column's
            // centering places the bar.
            SheetHandle()
            XPhoneCenterTopAppBar(stringResource(R.string.group_call_audio_device))
            HorizontalDivider(Modifier.fillMaxWidth().height(1.dp), color = XPhoneTheme.colors.divider)
            Spacer(Modifier.height(12.dp))
            // When showBluetooth is false this row is left out even if audioStateActive is
            // BLUETOOTH, and then no row shows an active check.
            if (showBluetooth) {
                // Each row's action is remembered with onSelectAudioDevice as the key, so a new
                // action object is built only when the caller passes a different callback.
                AudioDeviceRow(
                    XphoneIcon.Bluetooth, stringResource(R.string.group_call_bluetooth),
                    audioStateActive == AudioState.BLUETOOTH,
                    remember(onSelectAudioDevice) { XPhoneBottomSheetBluetoothAction(onSelectAudioDevice) }
                )
            }
            // The device row is always listed, and its check is highlighted only when
            // audioStateActive is EARPIECE.
            AudioDeviceRow(
                XphoneIcon.Device, stringResource(R.string.device),
                audioStateActive == AudioState.EARPIECE,
                remember(onSelectAudioDevice) { XPhoneBottomSheetEarpieceAction(onSelectAudioDevice) }
            )
            // Each row compares audioStateActive for equality, so at most one of the three checks
            // is highlighted, and a state other than these three leaves all of them grey.
            AudioDeviceRow(
                XphoneIcon.Speaker, stringResource(R.string.group_call_speaker_on),
                audioStateActive == AudioState.SPEAKER,
                remember(onSelectAudioDevice) { XPhoneBottomSheetSpeakerAction(onSelectAudioDevice) }
            )
        }
    }
}

/**
 * Emits a 15.dp gap and a 51 by 6.dp bar without a wrapping layout, so the calling Column decides
 * their placement.
 */
@Composable
private fun SheetHandle() {
    Spacer(Modifier.height(15.dp))
    Box(
        Modifier
            .width(51.dp)
            .height(6.dp)
            .background(XPhoneTheme.colors.iconDisabled, RoundedCornerShape(10.dp))
    )
}

@Composable
private fun AudioDeviceRow(icon: ImageVector, label: String, active: Boolean, onClick: () -> Unit) {
    // clickable comes first in the chain, so the touch area covers the full 60.dp row, including
    // its rounded background and horizontal padding.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
            .height(60.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label also serves as the icon's content description.
        Icon(icon, label, Modifier.size(28.dp), tint = XPhoneTheme.colors.iconDefault)
        Spacer(Modifier.width(8.dp))
        Text(text = label, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodySmall)
        // The weighted spacer takes all the width left over, which pushes the check icon to the
        // row's end.
        Spacer(Modifier.weight(1f))
        // The description switches between "active" and "inactive", so accessibility services see
        // the state that the tint shows visually.
        Icon(
            XphoneIcon.Check, if (active) "active" else "inactive", Modifier.size(28.dp),
            tint = if (active) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.iconDisabled
        )
    }
    // This spacer is emitted into the caller's Column after every row, including the last one.
    Spacer(Modifier.height(8.dp))
}

/**
 * The group manager's profile with message and call buttons, shown while initBottomSheetShow is
 * true; userClickClosing is called when the user dismisses it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun XPhoneGroupManagerBottomSheet(
    initBottomSheetShow: Boolean,
    userClickClosing: () -> Unit,
    profileImageUrl: String?,
    managerName: String,
    profileEmail: String,
    profilePhoneNumber: String?,
    profileName: String,
    startTime: String?,
    endTime: String?,
    onMsgClick: () -> Unit,
    onCallClick: () -> Unit,
) {
    // Nothing, not even the remembered click wrappers, is composed while the flag is false.
    if (!initBottomSheetShow) return
    // The wrappers are rebuilt only when onMsgClick or onCallClick change, so the content receives
    // the same callback objects across recompositions.
    val navigateToMessage = remember(onMsgClick) { GroupManagerMessageClick(onMsgClick) }
    val onMailringCall = remember(onCallClick) { GroupManagerCallClick(onCallClick) }
    // Dismissing the sheet by a swipe or an outside tap calls userClickClosing directly.
    ModalBottomSheet(
        onDismissRequest = userClickClosing,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = XPhoneTheme.colors.background,
        dragHandle = null,
    ) {
        // startTime carries the manager's team and endTime the memo.
        XPhoneGroupManagerContent(
            profileImage = profileImageUrl,
            alias = managerName,
            email = profileEmail,
            navigateToMessage = navigateToMessage,
            onMailringCall = onMailringCall,
            phoneNumber = profilePhoneNumber,
            memo = endTime,
            groupAlias = profileName,
            showTeamAlias = startTime,
        ).invoke()
    }
}
