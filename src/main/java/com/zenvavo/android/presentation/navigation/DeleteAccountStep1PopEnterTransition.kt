/*
 * A stateless singleton function that turns an animated content scope into a fade-in
 * EnterTransition, so one instance can serve every call.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Begins at alpha 0.3, the same value the fade-outs stop at, and runs 300 ms.
 */
internal object DeleteAccountStep1PopEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * The scope is never read, so each call returns an identical fade; with LinearEasing alpha
     * rises evenly, for example 0.3 + 0.7 × 0.5 = 0.65 at 150 ms.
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
