/*
 * Holds this exit transition as a private singleton reachable only from this file; the fade ends
 * at 30% opacity rather than zero.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Exit transition that fades to 30% opacity over 300 ms with LinearEasing easing.
 */
private object RecentDetailExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * The alpha at t ms is 1 - 0.7 × t/300, for example 0.65 at 150 ms.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition = fadeOut(
        targetAlpha = 0.3f, animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
