/*
 * Holds a private composable lambda that draws the block list detail screen with sample data.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable

private val blockListDetailScreenPreview: @Composable () -> Unit = {
  BlockListDetailScreen(
      "",
      "John Doe",
      "johndoe@sample.example",
      {},
      {},
  )
}
