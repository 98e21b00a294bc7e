package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Uses fadeIn; the exit objects pass these same arguments to fadeOut.
 */
object RealTimeTranslateEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * tween is called on every invoke, so nothing is cached between transitions.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // fade from 0.3 alpha over 300 ms
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
