/*
 * Supplies the forward enter fade through an internal singleton implementing Function1, so callers
 * can pass the object itself where a transition function is needed.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object AddGroupContactEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>,
        EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Alpha goes linearly from 0.3 to 1 in 300 ms, so at 210 ms it is 0.3 + 0.7 × 0.7 = 0.79.
        // The scope is ignored.
        return fadeIn(
            initialAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    }
}
