/*
 * Gives the incoming screen a linear 300 ms fade from alpha 0.3 to 1, ignoring the scope.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * The star-projected scope lets this function stand in for a scope of any content type,
 * NavBackStackEntry included.
 */
internal object InviteGroupCallParticipantEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // Fades in over 300 ms linearly from alpha 0.3, so at 150 ms alpha is 0.65.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
