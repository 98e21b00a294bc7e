/*
 * Provides the pop-exit fade, built exactly like GroupExitTransition. Its scope is ignored, and
 * each call returns a new fadeOut that goes from full opacity to alpha 0.3 over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Same arguments as RealTimeTranslateExitTransition; keep every exit object in step.
 */
object GroupPopExitTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Alpha falls linearly, so at 75 ms it is 1 − 0.7 × 0.25 = 0.825 and at 300 ms it stops at
        // 0.3.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
