/*
 * A stateless object typed as a function, so it can be passed as an enter-transition lambda; it
 * builds the same fade as BlockListDetailEnterTransition.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Entering content fades from 0.3 to 1.0 alpha over 300 ms, eased by LinearEasing.
 */
internal object BlockListEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * Scope is never read; at 150 ms alpha is 0.65, halfway between 0.3 and 1.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
