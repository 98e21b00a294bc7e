/*
 * Shows the back chevron in the theme's default icon colour and calls popBackStack on every click,
 * leaving it to the caller to decide what popping means. Only the clickable modifier is applied,
 * so the icon keeps the Icon default size and its touch area has no padding.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// -----------------------------------------------------------------------
// BackIcon
// Back arrow that pops the back stack when clicked
// -----------------------------------------------------------------------
@Composable
internal fun BackIcon(popBackStack: () -> Unit) {
    Icon(
        modifier = Modifier
            .clickable { popBackStack() },
        imageVector = XphoneIcon.ChevronBack,
        contentDescription = "",
        tint = XPhoneTheme.colors.iconDefault
    )
}
