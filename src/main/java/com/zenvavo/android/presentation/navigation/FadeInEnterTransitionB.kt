/*
 * Supplies a navigation enter transition that fades content in linearly from 30% to full opacity
 * over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * As an object of the function type it can be passed directly as an enterTransition; with linear
 * easing, alpha at 150 ms is 0.3 + 0.7 × 0.5 = 0.65.
 */
object FadeInEnterTransitionB :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> @JvmSuppressWildcards EnterTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ) = fadeIn(
        initialAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        ),
    )
}
