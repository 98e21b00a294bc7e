/*
 * Defines a singleton Function1 that produces this screen's enter fade-in. It never reads the
 * scope, so the fade is the same whatever route precedes it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Starts from 30% opacity and reaches full opacity in 300 ms, matching the exit fades.
 */
internal object DeleteAccountStep1EnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * The fade is linear, so at 210 ms alpha is 0.3 + 0.7 × 0.7 = 0.79.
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
