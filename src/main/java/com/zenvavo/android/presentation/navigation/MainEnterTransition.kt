/*
 * Supplies the enter animation for navigation destinations: a 300 ms linear fade that starts at
 * 30% opacity rather than fully transparent, returning the same transition whatever scope it is
 * given.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

object MainEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<*>
    ): EnterTransition {
        return fadeIn(
            initialAlpha = 0.3f,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        )
    }
}
