package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal object ComposableSingletonsXPhoneTopAppBarKt11 {
    // Identical to TopAppBarBackIcon. A change to the back icon's color
    // or description belongs in both places.
    val lambda_1: @Composable () -> Unit = {
        Icon(XphoneIcon.ChevronBack, "", tint = XPhoneTheme.colors.textSecondary)
    }
}
