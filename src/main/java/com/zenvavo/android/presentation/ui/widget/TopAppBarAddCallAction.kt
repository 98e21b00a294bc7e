package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.addCall

internal object TopAppBarAddCallAction {
    // Same call shape as the plus action in TopAppBarPlusAction. Only the
    // icon differs (addCall).
    val action: @Composable RowScope.() -> Unit = {
        Icon(XphoneIcon.addCall, "")
    }
}
