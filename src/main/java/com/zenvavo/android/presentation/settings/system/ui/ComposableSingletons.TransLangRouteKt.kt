package com.zenvavo.android.presentation.settings.system.ui

import androidx.compose.runtime.Composable

/** [TransLangScreen] with a fixed label and no-op callbacks. */
val transLangRouteLambda: @Composable () -> Unit = {
  TransLangScreen(
          selectedLang = "en",
          onSelectLang = {},
          popBackStack = {},
  )
}
