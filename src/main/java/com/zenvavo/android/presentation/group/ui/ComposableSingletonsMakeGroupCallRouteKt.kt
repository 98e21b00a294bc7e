/*
 * Keeps a preview that shows MakeGroupCallScreen with both callbacks as no-ops.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsMakeGroupCallRouteKt {
    val makeGroupCallScreenPreview: @Composable () -> Unit = {
        MakeGroupCallScreen({}, {})
    }

}
