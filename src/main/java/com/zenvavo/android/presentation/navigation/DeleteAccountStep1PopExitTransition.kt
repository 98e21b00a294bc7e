/*
 * Holds a pop-exit fade as a singleton function object; its output is identical to
 * DeleteAccountStep1ExitTransition's.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object DeleteAccountStep1PopExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * Returns a linear fade from 1 down to 0.3 over 300 ms, so the screen is still at 30% opacity
     * when the fade ends.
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
