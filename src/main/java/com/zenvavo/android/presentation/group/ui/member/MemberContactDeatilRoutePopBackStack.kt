/*
 * Draws a back chevron icon in the theme's default icon color. Tapping it calls the supplied
 * pop-back callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
internal fun MemberContactDeatilRoutePopBackStack(popBackStack: () -> Unit) {
    // The clickable modifier makes the icon's whole bounds the tap target, and the callback runs
    // on every tap.
    Icon(
        imageVector = XphoneIcon.ChevronBack,
        contentDescription = "",
        modifier = Modifier.clickable { popBackStack() },
        tint = XPhoneTheme.colors.iconDefault,
    )
}
