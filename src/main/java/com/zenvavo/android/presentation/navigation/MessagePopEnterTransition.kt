/*
 * Supplies the enter animation for the screen revealed by a back navigation, as a stateless
 * singleton function.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Its start alpha of 0.3 equals the target of the matching exit fades, so both ends of the pair
 * meet at the same value.
 */
internal object MessagePopEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // Linear fade-in from 0.3 over 300 ms, so the alpha is 0.51 at 90 ms.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
