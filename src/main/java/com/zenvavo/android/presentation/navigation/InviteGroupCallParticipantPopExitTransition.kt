/*
 * Builds a fade-out exit transition as a singleton, taking the screen from full to 30% opacity in
 * 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object InviteGroupCallParticipantPopExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        // The star-projected scope type accepts any target state, and the scope is never read.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
