/*
 * Produces a 300 ms linear fade-out that dims content to 30 percent opacity instead of hiding it
 * fully.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

class AIReportPopExitTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition? {
        // The scope is ignored; halfway through, at 150 ms, alpha is 0.65.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
