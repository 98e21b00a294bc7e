/*
 * Draws the theme's back-chevron icon and runs the supplied back-navigation callback when the icon
 * is tapped. Calling the instance like a function inside a composition renders it.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class ChevronBackIcon(
    private val popBackStack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The tint comes from the theme's default icon color, so the icon follows theme changes
        // without any change here.
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            modifier = Modifier.clickable(onClick = { popBackStack() }),
            tint = XPhoneTheme.colors.iconDefault
        )
    }
}
