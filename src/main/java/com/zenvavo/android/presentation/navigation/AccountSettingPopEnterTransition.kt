/*
 * Supplies the fade for a screen that comes back into view when the one above it is popped,
 * through a stateless singleton whose invoke builds the transition on demand.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/** Fades in from 0.3 alpha over 300 ms. */
internal object AccountSettingPopEnterTransition :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The scope is ignored. With linear easing, alpha at 150 ms is 0.3 + 0.7 × 0.5 = 0.65.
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
