/*
 * Defines the forward-navigation exit for this screen as a stateless singleton that maps any
 * transition scope to one fixed fade-out.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * Fades the outgoing screen down to 30% opacity, never zero, across 300 ms.
 */
internal object CallReceivingOptionsExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * With linear easing, alpha falls evenly, so at 75 ms it is 1 − 0.7 × 0.25 = 0.825.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
