/*
 * Draws a back-chevron icon, tinted with the theme's default icon color, that runs the supplied
 * popBackStack callback through a PopBackStackAction when tapped.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
private fun ChevronBackNavigationIcon(
    popBackStack: () -> Unit,
) {
    // Keying remember on popBackStack keeps one action per callback and builds a new one only when
    // a different callback is passed in.
    Icon(
        imageVector = XphoneIcon.ChevronBack,
        contentDescription = "",
        modifier = Modifier.clickable(onClick = remember(popBackStack) { PopBackStackAction(popBackStack) }),
        tint = XPhoneTheme.colors.iconDefault,
    )
}
