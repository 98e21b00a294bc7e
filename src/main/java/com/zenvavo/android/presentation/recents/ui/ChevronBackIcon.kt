package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Back arrow icon; clicking it calls popBackStack.
 */
class ChevronBackIcon(
    val popBackStack: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The empty content description means accessibility services read no label for this icon.
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            modifier = Modifier.clickable {
                popBackStack()
            },
            tint = XPhoneTheme.colors.iconDefault
        )
    }

}
