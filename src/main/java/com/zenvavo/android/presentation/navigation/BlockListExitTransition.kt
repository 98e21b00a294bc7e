/*
 * Supplies a singleton function object that maps any transition scope to one fixed fade-out, so it
 * fits anywhere a scope-to-ExitTransition lambda is expected.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * Exiting content fades to 0.3 alpha, not zero, over the same 300 ms span.
 */
internal object BlockListExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * The scope is unused, and with linear easing alpha at 100 ms is 1 − 0.7 × 1/3 ≈ 0.77.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
