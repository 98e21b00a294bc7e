/*
 * Draws a back chevron as a clickable icon tinted with the theme's default icon colour. Tapping it
 * only calls the supplied popBackStack callback, so the caller decides what going back means.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
internal fun BackNavigationIcon(popBackStack: () -> Unit) {
    Icon(
        imageVector = XphoneIcon.ChevronBack,
        contentDescription = "",
        modifier = Modifier.clickable { popBackStack() },
        tint = XPhoneTheme.colors.iconDefault
    )
}
