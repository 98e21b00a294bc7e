/*
 * Lets composable code call EmptySheetContent() through the invoke operator.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

internal object EmptySheetContent {
    // Renders nothing.
    @Composable
    operator fun invoke() {
    }
}
