package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder row content with fixed text; the RowScope goes unused.
 */
object XPhoneBottomSheetExampleButtonLabel : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text("Example Button")
    }
}
