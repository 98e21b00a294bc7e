package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import v.y_2

/**
 * The scope is ignored. The leaving screen fades only to 30% opacity, never fully out, over 300 ms
 * with y_2.d easing.
 */
internal object FadeOutTransition37 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(
        animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition {
        return fadeOut(
            targetAlpha = 0.3f,
            animationSpec = tween(
                durationMillis = 300,
                easing = y_2.d
            )
        )
    }

}
