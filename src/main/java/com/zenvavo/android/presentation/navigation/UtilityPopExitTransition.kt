/*
 * Pop-exit transition for navigation: the popped screen fades out rather than vanishing, and it
 * ends partly visible at 0.3 alpha.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Fades out to 0.3 alpha over 300 ms; these values must change together with the enter
 * transitions.
 */
object UtilityPopExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Linear easing lowers alpha at a constant rate, so halfway through, at 150 ms, alpha is 1
        // − 0.7 × 0.5 = 0.65.
        return fadeOut(
            targetAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    }
}
