/*
 * Pop-exit transition singleton: when this screen leaves by a back pop, it fades linearly to 30%
 * opacity over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object ProfileEditPopExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * The arguments match ProfileEditExitTransition, so the forward and back exits of this screen
     * animate identically.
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
