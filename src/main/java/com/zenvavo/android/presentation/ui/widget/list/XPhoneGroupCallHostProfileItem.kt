/*
 * Renders the local user's group-call row by passing the avatar URL, alias and e-mail to
 * ProfileListRow and filling its content lambda with a host tag, an audio-route icon and a
 * microphone icon. The name turns primary100 while isSpeaking is true. Every value comes in as a
 * parameter, so the row keeps no state of its own.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOff
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOn
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Speaker
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * The user's own row in a group call: the host tag, the audio route (speaker or Bluetooth; none for
 * the earpiece) and the microphone state; a speaking user's name is highlighted.
 */
@Composable
fun XPhoneGroupCallHostProfileItem(
    modifier: Modifier = Modifier,
    audioState: AudioState, profileUrl: String, alias: String, email: String,
    isHost: Boolean, isMute: Boolean, isSpeaking: Boolean,
) = ProfileListRow(
    modifier, profileUrl, alias, email,
    nameColor = if (isSpeaking) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.textPrimary
) {
    // The host tag follows isHost alone, unlike the guest row, which compares the participant's
    // e-mail with hostEmail.
    if (isHost) ListTag(stringResource(R.string.group_call_host))
    // Speaker and Bluetooth icons both use the iconDisabled tint. EARPIECE maps to Unit, so on the
    // earpiece route no route icon is drawn and the mic icon sits right after the tag.
    when (audioState) {
        AudioState.SPEAKER -> Icon(XphoneIcon.Speaker, stringResource(R.string.speaker), tint = XPhoneTheme.colors.iconDisabled)
        AudioState.BLUETOOTH -> Icon(XphoneIcon.Bluetooth, stringResource(R.string.common_bluetooth), tint = XPhoneTheme.colors.iconDisabled)
        AudioState.EARPIECE -> Unit
    }
    // One isMute flag picks the icon, the content description and the tint together: muted gives
    // MicOff with iconDisabled, unmuted gives MicOn with primary100.
    Icon(
        if (isMute) XphoneIcon.MicOff else XphoneIcon.MicOn,
        stringResource(if (isMute) R.string.group_call_mic_off else R.string.group_call_mic_on),
        tint = if (isMute) XPhoneTheme.colors.iconDisabled else XPhoneTheme.colors.primary100
    )
}
