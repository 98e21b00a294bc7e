/*
 * Builds an enter transition for any animated-content scope: a linear 300 ms fade from 30% to full
 * opacity, identical to TransferEmailAuthEnterTransition.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal object TransferEmailAuthPopEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * The scope is unused, so every call yields the same fade.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        fadeIn(animationSpec = tween(durationMillis = 300, easing = LinearEasing), initialAlpha = 0.3f)
}
