/*
 * Pop-exit transition singleton: when this screen is popped, it fades linearly to 30% opacity over
 * 300 ms instead of to zero.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object ProfileDetailPopExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * A fresh tween spec is built on each call, and the result does not depend on scope.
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
