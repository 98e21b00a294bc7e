package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsGroupAvatarKt {

    /**
     * Passes an empty list, so no circle data is supplied at all.
     */
    internal val lambda_1: @Composable () -> Unit = {
        OverlappingCircles(emptyList())
    }

    /**
     * The second and fourth arguments are empty strings, set only beside "A" and "B".
     */
    internal val lambda_2: @Composable () -> Unit = {
        OverlappingGroupCircles(
            "A",
            "",
            "B",
            ""
        )
    }

}
