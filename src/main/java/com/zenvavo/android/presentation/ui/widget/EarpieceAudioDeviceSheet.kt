/*
 * Shows the audio-device bottom sheet with the earpiece marked active, the speaker option shown
 * and Bluetooth hidden, passing the no-op back and select callback objects.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable
import com.zenvavo.android.data.model.enumerator.telecom.AudioState

internal object EarpieceAudioDeviceSheet {
    @Composable
    operator fun invoke() {
        XPhoneBottomSheetAudioDevice(
            showBluetooth = false,
            showSpeakerAudio = true,
            audioStateActive = AudioState.EARPIECE,
            onBack = AudioDeviceSheetNoOpBack,
            onSelectAudioDevice = AudioDeviceSheetNoOpSelect,
        )
    }
}
