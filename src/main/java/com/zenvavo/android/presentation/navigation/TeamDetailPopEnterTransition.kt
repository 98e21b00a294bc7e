/*
 * Supplies a pop-enter fade-in singleton that raises content from 0.3 alpha to full over 300 ms
 * with FastOutSlowInEasing.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object TeamDetailPopEnterTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The scope is never read, so the result is the same whichever entries are transitioning.
     */
    @Override
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>):  EnterTransition {
        // The curve starts fast and settles slowly: at 150 ms alpha is already about 0.84, and the
        // last half only adds about 0.16.
        return fadeIn(
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        initialAlpha = 0.3f
        )
    }
}
