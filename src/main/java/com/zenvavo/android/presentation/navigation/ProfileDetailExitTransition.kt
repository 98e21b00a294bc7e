/*
 * Exit transition as a singleton: outgoing content fades linearly to 30% opacity over 300 ms and
 * stays partly visible rather than reaching zero.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object ProfileDetailExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * Alpha falls by 0.7 across 300 ms, so it is 0.65 at 150 ms.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<*>,
    ): ExitTransition = fadeOut(
        targetAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
