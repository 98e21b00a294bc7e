package com.zenvavo.android.presentation.settings.system.ui

import androidx.compose.runtime.Composable

/** [SettingRingtoneScreen] with a fixed label and no-op callbacks. */
val settingRingtoneRouteLambda: @Composable () -> Unit = {
  SettingRingtoneScreen(
          selectedRingtone = "System",
          onSelectRingtone = {},
          popBackStack = {},
  )
}
