/*
 * Produces a 300 ms linear fade-out that ends at 30 percent opacity, leaving the outgoing content
 * partly visible.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

class CreateNewMessageExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition? {
        // The return type is nullable, but a transition is always returned; at 150 ms alpha is
        // 0.65.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
