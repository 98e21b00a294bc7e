/*
 * Stores two composable lambdas: one draws OverlappingCircles with an empty list, and the other
 * passes OverlappingGroupCircles two single letters, each followed by an empty string.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsGroupAvatarKt {

    internal val overlappingCirclesPreview: @Composable () -> Unit = {
        OverlappingCircles(emptyList())
    }

    internal val overlappingGroupCirclesPreview: @Composable () -> Unit = {
        OverlappingGroupCircles(
            "A",
            "",
            "B",
            ""
        )
    }

}
