/*
 * Draws the chevron back icon in the theme's default icon tint and calls popBackStack when it is
 * tapped. Navigation is left to the caller, and the composable keeps no state and needs no
 * particular layout scope.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import androidx.compose.ui.Modifier

@Composable
internal fun MemberManageBackIcon(
    popBackStack: () -> Unit,
) {
    Icon(
        imageVector = XphoneIcon.ChevronBack,
        contentDescription = "",
        modifier = Modifier.clickable { popBackStack() },
        tint = XPhoneTheme.colors.iconDefault,
    )
}
