/*
 * Private pop-enter singleton, visible only in this file, that returns a linear fade-in when a pop
 * brings this destination back.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Enter transition that fades from 30% opacity to full over 300 ms with LinearEasing easing.
 */
private object RecentDetailPopEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Each call builds a new tween, and the alpha climbs through 0.3, 0.53, 0.77 and 1.0 at 0,
     * 100, 200 and 300 ms.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition = fadeIn(
        initialAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
