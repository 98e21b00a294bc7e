package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable

/**
 * Static sample identity; both callbacks do nothing.
 */
private val lambda1: @Composable () -> Unit = {
  QRScreen(
      "John Doe",
      "johndoe@sample.example",
      "",
      {},
      {},
  )
}
