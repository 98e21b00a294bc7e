/*
 * Defines an exit fade as a singleton function object; it accepts a transition scope of any
 * content type and does not use it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object DeleteAccountStep1ExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * Each call returns a new fade from full opacity down to 0.3 over 300 ms at a constant rate,
     * so alpha is 0.65 at 150 ms.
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
