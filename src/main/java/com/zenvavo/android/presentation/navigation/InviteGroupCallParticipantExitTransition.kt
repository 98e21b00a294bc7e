/*
 * Gives the outgoing screen a linear 300 ms fade from alpha 1 down to 0.3, so it stays partly
 * visible; the scope is unused.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * Accepts a scope of any content type, since the parameter is star-projected.
 */
internal object InviteGroupCallParticipantExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        // Fades out over 300 ms linearly to alpha 0.3, so at 150 ms alpha is 0.65.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
