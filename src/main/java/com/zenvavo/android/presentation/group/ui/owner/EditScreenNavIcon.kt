/*
 * Back-arrow icon for the edit screen's top bar; tapping it calls popBackStack.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun EditScreenNavIcon(popBackStack: () -> Unit) {
    // Keyed on popBackStack, so a new callback from the caller replaces the remembered click
    // lambda instead of the first one being kept.
    val onClick = remember(popBackStack) { { popBackStack() } }
    Icon(
        modifier = Modifier.clickable(onClick = onClick),
        imageVector = XphoneIcon.ChevronBack,
        contentDescription = "",
        tint = XPhoneTheme.colors.iconDefault
    )
}
