/*
 * Draws an in-call control bar in one row: a mute toggle, an audio-route button picked from the
 * current AudioState, the formatted call duration and a round end-call icon. The call itself lives
 * with the caller, which passes in the time, mute flag and route and gets every tap back through
 * the three callbacks. The only local state is a set of remembered flags. After the row it can add
 * an error line about message length when one of those flags is true.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Endcall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOff
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOn
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Speaker
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.state.XPhoneButtonState
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneCallOptionsButton
import com.zenvavo.android.presentation.utils.formatElapsedTime

/**
 * Recomposes whenever the caller changes elapsedTime, isMuted or currentAudioType. Taps only
 * invoke callbacks, so the caller must update those inputs for the buttons to change.
 */
@Composable
fun TranslateField(
    modifier: Modifier,
    elapsedTime: Long,
    isMuted: Boolean,
    currentAudioType: AudioState,
    onEndCall: () -> Unit,
    onSwitchMute: () -> Unit,
    onSwitchAudioDevice: (AudioState) -> Unit,
) {

    var showOptions by remember { mutableStateOf(false) }

    // Starts false and is kept across recompositions. When true, the spacer and error text at the
    // end are emitted.
    var isMessageTooLong by remember { mutableStateOf(false) }

    var showConfirmDialog by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Spacer(modifier = Modifier.width(40.dp))

        // The icon follows isMuted. The click only reports the tap, so the icon changes only once
        // the caller passes a new isMuted.
        XPhoneCallOptionsButton(
            modifier = Modifier,
            icon = if (isMuted) XphoneIcon.MicOff else XphoneIcon.MicOn,
            size = 45.dp,
            iconSize = 32.dp,
            onClick = {

                onSwitchMute()

            },
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Exactly one route button is shown. BLUETOOTH gets an active, labelled button whose click
        // invokes no callback.
        if (currentAudioType == AudioState.BLUETOOTH) {

            XPhoneCallOptionsButton(
                modifier = Modifier,
                text = "Bluetooth",
                state = XPhoneButtonState.Active,
                icon = XphoneIcon.Bluetooth,
                onClick = {}
            )

        } else if (currentAudioType == AudioState.SPEAKER) {

            // SPEAKER shows the speaker icon as active, and a tap reports SPEAKER, the route
            // already in use, to the caller.
            XPhoneCallOptionsButton(
                modifier = Modifier,
                state = XPhoneButtonState.Active,
                icon = XphoneIcon.Speaker,
                size = 45.dp,
                iconSize = 32.dp,
                onClick = {
                    onSwitchAudioDevice(AudioState.SPEAKER)
                }
            )

        } else {

            // Any other state, EARPIECE included, shows the speaker icon in its default state, and
            // a tap reports EARPIECE.
            XPhoneCallOptionsButton(
                modifier = Modifier,
                state = XPhoneButtonState.Default,
                icon = XphoneIcon.Speaker,
                size = 45.dp,
                iconSize = 32.dp,
                onClick = {
                    onSwitchAudioDevice(AudioState.EARPIECE)
                }
            )

        }

        // Weight 1f takes all leftover width, pushing the timer and end-call icon to the far end.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = formatElapsedTime(elapsedTime),
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.detailSmall
        )

        Spacer(modifier = Modifier.width(20.dp))

        // clickable comes before background and size, so the touch area is the same circle. The
        // size works out to 70 × 0.6 = 42dp, and RoundedCornerShape(50) rounds each corner by 50
        // percent to make it round.
        Icon(
            imageVector = XphoneIcon.Endcall,
            contentDescription = null,
            modifier = Modifier
                .clickable { onEndCall() }
                .background(XPhoneTheme.colors.accent100, RoundedCornerShape(50))
                .size((70 * 0.6f).dp),
            tint = Color.White
        )

        Spacer(modifier = Modifier.width(40.dp))
    }

    // These are outside the Row, so their placement depends on the layout that calls
    // TranslateField.
    if (isMessageTooLong) {

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.error_dialog_exceeded_maximum_message_length),
            color = XPhoneTheme.colors.accent100,
            style = XPhoneTheme.typography.detailSmall
        )
    }
}

@XPhonePreview
@Composable
fun TranslateFieldPreview() {
    // Uses EARPIECE, so the preview shows the default speaker button, and every callback does
    // nothing.
    XPhoneTheme {
        TranslateField(
            modifier = Modifier,
            elapsedTime = 12312,
            onEndCall = {

            },
            onSwitchMute = {

            },
            onSwitchAudioDevice = {

            },
            isMuted = false,
            currentAudioType = AudioState.EARPIECE
        )
    }

}
