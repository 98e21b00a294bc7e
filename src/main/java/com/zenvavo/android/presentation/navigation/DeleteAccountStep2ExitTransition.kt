/*
 * Supplies an exit fade as a singleton that ignores its scope argument.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object DeleteAccountStep2ExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * Alpha runs from 1 to 0.3 in 300 ms with LinearEasing, a drop of 0.7, or roughly 0.0023 per
     * millisecond.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<*>,
    ): ExitTransition = fadeOut(
        targetAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
