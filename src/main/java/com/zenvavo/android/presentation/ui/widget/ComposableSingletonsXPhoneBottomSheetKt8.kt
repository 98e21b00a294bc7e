package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable
import com.zenvavo.android.data.model.enumerator.telecom.AudioState

internal object ComposableSingletonsXPhoneBottomSheetKt8 {
    @Composable
    operator fun invoke() {
        // Audio device sheet with Bluetooth hidden, speaker shown and EARPIECE active; back and
        // selection callbacks do nothing.
        XPhoneBottomSheetAudioDevice(
            showBluetooth = false,
            showSpeakerAudio = true,
            audioStateActive = AudioState.EARPIECE,
            onBack = ComposableSingletonsXPhoneBottomSheetKt8_1,
            onSelectAudioDevice = ComposableSingletonsXPhoneBottomSheetKt8_2,
        )
    }
}
