/*
 * Draws a fixed, unlocalized label. As a RowScope extension, it can only be called inside
 * row-scoped content such as a Row.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object OpenModalBottomSheetText {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "Open Modal Bottom Sheet"
        )
    }
}
