package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Entering screen fades in from 30% opacity, not from zero, over 300 ms with LinearEasing easing.
 */
internal object DeleteAccountStep4PopEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
