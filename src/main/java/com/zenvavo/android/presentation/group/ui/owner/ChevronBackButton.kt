/*
 * Draws a back-chevron icon, tinted with the theme's default icon colour, that calls the supplied
 * popBackStack lambda when tapped.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun ChevronBackButton (
  popBackStack: () -> Unit
) {
  Icon(
    imageVector = XphoneIcon.ChevronBack,
    contentDescription = "",
    modifier = Modifier.clickable(
      onClick = popBackStack
    ),
    tint = XPhoneTheme.colors.iconDefault
  )
}
