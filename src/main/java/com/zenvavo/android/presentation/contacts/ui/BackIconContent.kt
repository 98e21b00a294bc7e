/*
 * Draws a back-chevron icon that runs the popBackStack lambda given at construction when tapped.
 * It is exposed as a composable invoke operator and tinted with the theme's default icon colour.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

class BackIconContent(private val popBackStack: () -> Unit) {

  @Composable
  operator fun invoke() {
    Icon(
      XphoneIcon.ChevronBack,
      "",
      modifier = Modifier.clickable(onClick = { popBackStack() }),
      tint = XPhoneTheme.colors.iconDefault
    )
  }
}
