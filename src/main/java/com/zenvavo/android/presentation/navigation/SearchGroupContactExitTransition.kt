/*
 * Provides a factory that returns a fade-out lambda, which dims content from full opacity to 0.3
 * alpha over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Call it as SearchGroupContactExitTransition() to get the lambda. The explicit zero delay matches
 * the default, so the fade begins immediately.
 */
fun SearchGroupContactExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut(
        targetAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
}
