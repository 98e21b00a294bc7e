/*
 * Shows fixed English text that does not come from string resources; the RowScope receiver means
 * it can only be called within a RowScope.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CloseBottomSheetLabel() {
    Text(
        text = "Close Bottom Sheet"
    )
}
