/*
 * A stateless object usable as an exit-transition lambda; the incoming screen's fade starts from
 * this same 0.3 alpha.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * Screen fades out to 0.3 alpha over 300 ms, matching the paired fade-in timing.
 */
internal object BlockListDetailExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * Scope is never read; with linear easing alpha at 150 ms is 1 − 0.7 × 0.5 = 0.65.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
