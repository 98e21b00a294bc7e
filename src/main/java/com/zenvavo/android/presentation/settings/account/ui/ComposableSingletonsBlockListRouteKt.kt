/*
 * Draws the block list screen with a null first argument and no-op callbacks.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable

private val blockListScreenPreview: @Composable () -> Unit = {
  BlockListScreen(
      null,
      {},
      {},
  )
}
