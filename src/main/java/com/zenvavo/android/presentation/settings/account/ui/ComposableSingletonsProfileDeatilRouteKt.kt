/*
 * Holds a private composable lambda that draws the profile detail screen inside a Column, filling
 * it with sample strings and empty callbacks.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Top arrangement and Start alignment are Column's default values, so this wrapper adds no layout
 * of its own.
 */
private val profileDetailScreenPreview: @Composable () -> Unit = {
  Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The third argument is an example.com image URL, and three no-op callbacks follow the text.
    ProfileDetailScreen(
        "Sample Name",
        "Sample Email",
        "https://example.com/profile.jpg",
        "defulat status message",
        "defulat phone number",
        "default join date",
        {},
        {},
        {},
    )
  }
}
