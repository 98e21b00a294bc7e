package com.zenvavo.android.presentation.settings.system.ui

import androidx.compose.runtime.Composable

/** [MailringxInfoScreen] with no-op callbacks. */
val mailringxInfoRouteLambda: @Composable () -> Unit = {
  MailringxInfoScreen(
          onSelectLang = {},
          popBackStack = {},
  )
}
