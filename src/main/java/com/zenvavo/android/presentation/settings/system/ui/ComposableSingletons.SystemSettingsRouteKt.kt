package com.zenvavo.android.presentation.settings.system.ui

import androidx.compose.runtime.Composable

/** [SystemSettingsScreen] with no-op callbacks. */
val systemSettingsRouteLambda: @Composable () -> Unit = {
  SystemSettingsScreen(
          onItemClick = {},
          popBackStack = {},
  )
}
