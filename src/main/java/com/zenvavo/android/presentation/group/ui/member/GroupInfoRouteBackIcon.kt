/*
 * Draws a back-chevron icon in the theme's default icon tint; a tap runs the injected popBackStack
 * callback, so the caller owns the navigation.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Icon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class GroupInfoRouteBackIcon(
    private val popBackStack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click handler sits on the icon's own modifier, so only the icon's bounds respond to
        // taps.
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            modifier = Modifier.clickable {
                popBackStack.invoke()
            },
            tint = XPhoneTheme.colors.iconDefault,
        )
    }
}
