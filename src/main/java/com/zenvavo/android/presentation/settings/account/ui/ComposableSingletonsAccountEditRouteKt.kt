/*
 * Holds a private composable lambda that draws the profile edit screen with fixed sample strings,
 * a null argument and no-op callbacks.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.Composable

private val profileEditScreenPreview: @Composable () -> Unit = {
  ProfileEditScreen(
      "Sample Name",
      "Sample Email",
      "",
      "Sample phoneNumber",
      "Sample status message",
      null,
      { name, email, statusMessage, phoneNumber -> },
      {},
      {},
      {},
  )
}
