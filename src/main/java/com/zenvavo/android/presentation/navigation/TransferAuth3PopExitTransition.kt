/*
 * Builds a navigation exit transition: a 300 ms fade with fast-out-slow-in easing that ends at 30%
 * opacity rather than full transparency.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal object TransferAuth3PopExitTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    @Override
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>):  ExitTransition {
        // The scope is ignored, so every back-stack entry gets the same fade.
        return fadeOut(
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        targetAlpha = 0.3f
        )
    }
}
