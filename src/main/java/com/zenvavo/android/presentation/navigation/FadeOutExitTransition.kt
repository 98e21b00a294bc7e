/*
 * Supplies a navigation exit transition that fades content out linearly from full opacity to 30%
 * over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * As an object of the function type it can be passed directly as an exitTransition; with linear
 * easing, alpha at 150 ms is 1 − 0.7 × 0.5 = 0.65.
 */
object FadeOutExitTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> @JvmSuppressWildcards ExitTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ) = fadeOut(
        targetAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        ),
    )
}
