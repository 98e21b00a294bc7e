/*
 * Draws a back-chevron icon in the theme's default icon tint that acts as a back button, calling
 * the stored popBackStack function when tapped.
 */
package com.zenvavo.android.presentation.activities

import androidx.compose.material3.Icon
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

private class ChevronBackIconContent(
    private val popBackStack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            modifier = Modifier.clickable { popBackStack() },
            tint = XPhoneTheme.colors.iconDefault,
        )
    }
}
