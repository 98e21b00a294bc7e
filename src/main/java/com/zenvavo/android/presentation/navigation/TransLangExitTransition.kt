/*
 * Provides a stateless fade-out singleton that dims content from full opacity to 0.3 alpha over
 * 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * As a plain function type, it can stand in for a lambda with an AnimatedContentTransitionScope
 * receiver.
 */
object TransLangExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * The scope is ignored. With linear easing, alpha is 0.65 at 150 ms and 0.3 at the end.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = fadeOut(targetAlpha = 0.3f, animationSpec = tween(durationMillis = 300, easing = LinearEasing))
}
