package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import v.y_2

/**
 * The scope is ignored, so every entry gets the same fade. It starts at 30% opacity, not zero,
 * taking 300 ms with y_2.d easing.
 */
internal object FadeInTransition3 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        return fadeIn(
            initialAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = y_2.d
            )
        )
    }

}
