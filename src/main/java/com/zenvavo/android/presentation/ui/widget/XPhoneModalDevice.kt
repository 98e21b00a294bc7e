package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable
import com.zenvavo.android.data.model.enumerator.telecom.AudioState

/**
 * The audio device sheet with the device's own earpiece active; Bluetooth is offered only inside the
 * call activity. A choice or a dismissal is reported through onEvent.
 */
@Composable
fun XPhoneModalDevice(onEvent: () -> Unit, inCallActivity: Boolean) {
    XPhoneBottomSheetAudioDevice(
        showBluetooth = inCallActivity,
        showSpeakerAudio = true,
        audioStateActive = AudioState.EARPIECE,
        onBack = onEvent,
        onSelectAudioDevice = { onEvent() },
    )
}
