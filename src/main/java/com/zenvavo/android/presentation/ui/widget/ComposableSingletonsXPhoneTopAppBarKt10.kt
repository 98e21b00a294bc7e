package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.addCall

internal object ComposableSingletonsXPhoneTopAppBarKt10 {
    // Same call shape as the plus action in ComposableSingletonsXPhoneTopAppBarKt3. Only the
    // icon differs (addCall).
    val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(XphoneIcon.addCall, "")
    }
}
