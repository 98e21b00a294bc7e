/*
 * Supplies the back icon as one shared composable lambda. It draws ChevronBack in the theme's
 * secondary text color, with an empty content description.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal object TopAppBarBackIcon {
    val icon: @Composable () -> Unit = {
        Icon(XphoneIcon.ChevronBack, "", tint = XPhoneTheme.colors.textSecondary)
    }
}
