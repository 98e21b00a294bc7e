/*
 * Returns a fade-in that ignores its scope, with the same alpha, duration and easing as
 * InviteGroupCallParticipantEnterTransition, so the two look alike.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal object InviteGroupCallParticipantPopEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * With linear easing, alpha at 100 ms is 0.3 + 0.7 × 1/3 ≈ 0.53.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // Linear 300 ms fade-in starting at alpha 0.3, so the screen never begins fully
        // transparent.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
