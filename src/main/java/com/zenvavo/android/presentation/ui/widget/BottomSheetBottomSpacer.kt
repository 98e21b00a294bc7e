/*
 * Adds a fixed 50 dp tall empty space; the height is constant and does not change with screen size
 * or insets.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BottomSheetBottomSpacer() {
    Spacer(modifier = Modifier.height(50.dp))
}
