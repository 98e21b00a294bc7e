/*
 * Supplies the fade-in for a screen revealed by a back navigation from profile detail, as a
 * stateless singleton.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Starts from 30% opacity, matching the 0.3 fade-outs, and reaches full opacity after 300 ms.
 */
internal object ProfileDetailPopEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * The scope is unused, so every route gets the same result. At 100 ms the alpha is 0.3 + 0.7 ×
     * 1/3 ≈ 0.53.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<*>,
    ): EnterTransition = fadeIn(
        initialAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
