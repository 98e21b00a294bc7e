/*
 * Yields a 300 ms linear fade-out to 30 percent opacity; the scope argument is never read.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

class DeleteAccountStep3PopExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition? {
        // Alpha drops 0.7 over 300 ms, about 0.0023 per millisecond.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
