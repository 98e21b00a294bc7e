/*
 * Supplies the fade-in for a screen revealed by a back navigation from profile edit, as a
 * stateless singleton.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Incoming screen starts at 30% opacity and becomes fully opaque after 300 ms, mirroring the
 * fade-out.
 */
internal object ProfileEditPopEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * The scope is ignored, so the animation is the same for every route. At 240 ms the alpha is
     * 0.3 + 0.7 × 0.8 = 0.86.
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
