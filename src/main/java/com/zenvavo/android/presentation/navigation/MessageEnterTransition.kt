/*
 * Returns a linear fade-in starting from alpha 0.3 for any scope; the scope argument is never
 * read.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * The star-projected scope lets this fit a scope of any content type. At 150 ms, alpha is 0.3 +
 * 0.7 × 0.5 = 0.65.
 */
internal object MessageEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // Fades in from 0.3 to 1 over 300 ms. Alpha rises by about 0.07 every 30 ms.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
