/*
 * Gives the pop-direction exit a singleton fade-out function object whose output never depends on
 * the navigation scope passed in.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * Fade-out ends at 30% opacity after 300 ms; the screen never becomes fully transparent.
 */
internal object BlockListPopExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * Alpha drops 0.7 over 300 ms, about 0.0023 per ms, so at 200 ms it is 1 − 0.7 × 2/3 ≈ 0.53.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
