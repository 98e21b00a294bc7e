package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.plus

internal object TopAppBarPlusAction {
    // The plus icon has an empty description and keeps the default tint instead of a theme color.
    val action: @Composable RowScope.() -> Unit = {
        Icon(XphoneIcon.plus, "")
    }
}
