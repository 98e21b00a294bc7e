/*
 * Draws XPass called with no arguments, so it needs no state from a caller.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsXPassKt {

    internal val xPassPreview: @Composable () -> Unit = {
        XPass()
    }
}
