/*
 * Holds a preview lambda that stacks two DialingScreen calls in one Column. Both calls share the
 * same caller values, elapsed time, mute flag and audio device, so they differ only in their
 * DialingInfo instance and the two positional booleans. Every callback is an empty lambda, so the
 * preview never changes state.
 */
package com.zenvavo.android.presentation.call.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.enumerator.telecom.AudioState

/**
 * Composable lambda that renders [DialingScreen] twice in a column with sample data,
 * first with both flags set and then with both flags cleared.
 *
 * @see com.zenvavo.android.presentation.call.ui.DialingScreen
 */
internal object ComposableSingletonsDialingRouteKt {
  internal val dialingScreenPreview: @Composable () -> Unit = {
    Column {
      val caller = "Alice"
      val callerAddress = "alice@mail.example"
      val callerAvatar = ""
      val info = DialingInfo("alias", "email@gmail.com", "", null)
      val duration = 0L
      // This value is passed as isMuted in both calls, so each render shows the unmuted state.
      val timerOn = false
      val audioDevice = AudioState.EARPIECE
      DialingScreen(
        caller,
        callerAddress,
        callerAvatar,
        info,
        true,
        true,
        elapsedTime = duration,
        isMuted = timerOn,
        currentAudioType = audioDevice,
        supportedBluetoothDevices = emptyList(),
        onEndCall = {},
        onSwitchMute = {},
        onSwitchAudioDevice = {},
        onSelectedAudioDevice = {},
        onClickTranslate = {}
      )
      // This call builds its own DialingInfo with the same arguments instead of reusing info, and
      // also passes an empty device list.
      DialingScreen(
        caller,
        callerAddress,
        callerAvatar,
        DialingInfo("alias", "email@gmail.com", "", null),
        false,
        false,
        elapsedTime = duration,
        isMuted = timerOn,
        currentAudioType = audioDevice,
        supportedBluetoothDevices = emptyList(),
        onEndCall = {},
        onSwitchMute = {},
        onSwitchAudioDevice = {},
        onSelectedAudioDevice = {},
        onClickTranslate = {}
      )
    }
  }
}
