/*
 * A stateless object typed as a function, so it can be passed wherever an enter-transition lambda
 * for any content type is expected.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Fade-in from 0.3 alpha over 300 ms; keep it in step with the 0.3 fade-outs.
 */
internal object AIReportPopEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * Scope is never read; with linear easing alpha at 150 ms is 0.3 + 0.7 × 0.5 = 0.65.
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
