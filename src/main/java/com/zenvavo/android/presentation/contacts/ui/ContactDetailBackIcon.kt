/*
 * Draws the back chevron in the default icon tint. The whole icon is the touch target, and each
 * tap calls the caller's popBackStack.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
internal fun ContactDetailBackIcon(popBackStack: () -> Unit) {
    Icon(
        imageVector = XphoneIcon.ChevronBack,
        contentDescription = "",
        modifier = Modifier.clickable { popBackStack() },
        tint = XPhoneTheme.colors.iconDefault,
    )
}
