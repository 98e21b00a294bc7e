/*
 * Gives the enter fade for a screen revealed after the screen above it is popped, through a public
 * singleton implementing the function type.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object ChatMessagePopEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Alpha rises linearly from 0.3 over 300 ms, so it is 0.44 at 60 ms. The same object
        // returns a new transition on each call and reads nothing from the scope.
        return fadeIn(
            initialAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    }
}
