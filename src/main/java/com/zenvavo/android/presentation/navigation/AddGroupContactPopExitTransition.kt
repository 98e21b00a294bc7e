/*
 * Gives the exit fade for a screen being popped off the stack, as an internal Function1 singleton
 * holding no state.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal object AddGroupContactPopExitTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>,
        ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Alpha falls linearly from 1 to 0.3 over 300 ms, so at 240 ms it is 1 − 0.7 × 0.8 = 0.44.
        // The exit ends at 0.3, not 0.
        return fadeOut(
            targetAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    }
}
