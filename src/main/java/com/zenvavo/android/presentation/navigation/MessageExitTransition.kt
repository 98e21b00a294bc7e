/*
 * Supplies a navigation exit animation as a stateless singleton function, so the screen being left
 * dims partly instead of disappearing.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object MessageExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * The scope is never read, so every route that uses this gets the same fade.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        // Linear fade-out to 0.3 over 300 ms, so the alpha is 0.79 at 90 ms.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
