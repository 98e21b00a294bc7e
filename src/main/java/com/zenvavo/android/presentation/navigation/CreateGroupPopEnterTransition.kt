/*
 * Supplies the back-navigation enter as a public singleton function of a back-stack-entry scope.
 * Its fade-in matches the forward enter object's, so returning to a screen looks like arriving at
 * it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Incoming screen starts 30% visible and reaches full opacity after 300 ms using the LinearEasing easing.
 */
object CreateGroupPopEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The scope is ignored, and at 240 ms alpha is 0.3 + 0.7 × 0.8 = 0.86.
        return fadeIn(
            initialAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    }
}
