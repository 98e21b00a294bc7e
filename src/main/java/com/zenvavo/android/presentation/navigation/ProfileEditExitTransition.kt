/*
 * Exit transition singleton that fades outgoing content linearly down to 30% opacity over 300 ms,
 * leaving it faintly visible at the end.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object ProfileEditExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * At 200 ms the alpha is 1 - 0.7 × 2/3 ≈ 0.53, whatever scope is passed.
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
