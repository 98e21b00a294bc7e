/*
 * Draws PageIndicator with the fixed arguments 4 and 0 and no other state.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsIndicatorKt {

    internal val pageIndicatorPreview: @Composable () -> Unit = {
        PageIndicator(4, 0)
    }
}
