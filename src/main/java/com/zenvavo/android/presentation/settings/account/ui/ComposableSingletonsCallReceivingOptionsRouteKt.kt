package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable

/**
 * Only the label string carries data; all three callbacks do nothing.
 */
private val lambda1: @Composable () -> Unit = {
  CallReceivingOptionsScreen(
      "Receive All",
      {},
      {},
      {},
  )
}
