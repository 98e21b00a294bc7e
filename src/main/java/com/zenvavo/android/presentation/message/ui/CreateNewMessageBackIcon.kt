/*
 * Draws the chevron back icon in the secondary text color and hands taps to the caller's
 * popBackStack callback.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/** Back navigation icon of the new message top bar. */
@Composable
internal fun CreateNewMessageBackIcon(popBackStack: () -> Unit) {
  // Clicks are read on the icon's own bounds, and the empty content description gives it no spoken
  // label.
  Icon(
      imageVector = XphoneIcon.ChevronBack,
      contentDescription = "",
      modifier = Modifier.clickable { popBackStack() },
      tint = XPhoneTheme.colors.textSecondary,
  )
}
