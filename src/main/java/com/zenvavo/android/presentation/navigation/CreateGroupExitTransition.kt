/*
 * Defines a public singleton exit animation over back-stack-entry scopes. Every call builds a new
 * fade-out with identical settings, whichever entries are animating.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Fades out to 30% opacity over 300 ms; the enter transitions start from this same alpha value.
 */
object CreateGroupExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The tween is linear, so at 120 ms alpha is 1 − 0.7 × 0.4 = 0.72.
        return fadeOut(
            targetAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    }
}
