/*
 * Holds a private composable lambda that draws the QR screen with sample data.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable

private val qrScreenPreview: @Composable () -> Unit = {
  QRScreen(
      "John Doe",
      "johndoe@sample.example",
      "",
      {},
      {},
  )
}
