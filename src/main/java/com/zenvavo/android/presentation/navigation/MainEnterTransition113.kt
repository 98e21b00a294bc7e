package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import v.y_2

/**
 * Incoming screen starts 30% visible and reaches full opacity after 300 ms using the y_2.d easing.
 */
object MainEnterTransition113: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(
            initialAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = y_2.d
            )
        )
    }
}
