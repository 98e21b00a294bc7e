package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Fades the incoming screen in from 30% to full opacity over 300 ms, easing LinearEasing.
 */
internal object CallReceivingOptionsEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
