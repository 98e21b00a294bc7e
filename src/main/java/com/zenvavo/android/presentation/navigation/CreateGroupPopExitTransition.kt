/*
 * Gives the pop exit as a public singleton over back-stack-entry scopes, returning the same linear
 * fade-out as the forward exit object.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Stops at 0.3 alpha instead of 0, so only 70% of opacity is lost over 300 ms.
 */
object CreateGroupPopExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // At 60 ms alpha is 1 − 0.7 × 0.2 = 0.86, and the scope argument is not read.
        return fadeOut(
            targetAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    }
}
