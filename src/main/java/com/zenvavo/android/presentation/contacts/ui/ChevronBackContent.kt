/*
 * Renders a tinted back-chevron icon that runs the supplied popBackStack callback when tapped;
 * callers invoke the class itself as a composable through its invoke operator.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

class ChevronBackContent(
    private val popBackStack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            modifier =
                Modifier.clickable {
                    // Navigation is left entirely to the caller's callback; the icon keeps no
                    // state of its own.
                    popBackStack()
                },
            contentDescription = "",
            tint = XPhoneTheme.colors.iconDefault,
        )
    }
}
