/*
 * Provides the pop-enter fade, built exactly like GroupEnterTransition. Its scope is ignored, and
 * each call returns a new fadeIn that goes from alpha 0.3 to full over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Same arguments as RealTimeTranslateEnterTransition; keep every enter object in step.
 */
object GroupPopEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Alpha rises linearly, so at 75 ms it is 0.3 + 0.7 × 0.25 = 0.475 and at 300 ms it is 1.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
