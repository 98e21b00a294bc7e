package com.zenvavo.android.presentation.settings.system.ui

import androidx.compose.runtime.Composable

/** [ChangeThemeScreen] with a fixed label and no-op callbacks. */
val changeThemeRouteLambda: @Composable () -> Unit = {
  ChangeThemeScreen(
          selectedTheme = "Light",
          onSelectTheme = {},
          popBackStack = {},
  )
}
