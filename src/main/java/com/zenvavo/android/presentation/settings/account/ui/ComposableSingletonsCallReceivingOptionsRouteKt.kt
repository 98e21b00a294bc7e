/*
 * Holds a private composable lambda that draws call receiving options with sample text.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable

private val callReceivingOptionsScreenPreview: @Composable () -> Unit = {
  CallReceivingOptionsScreen(
      "Receive All",
      {},
      {},
      {},
  )
}
