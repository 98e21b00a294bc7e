package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * Outgoing content dims to 30% opacity over 300 ms, LinearEasing easing, and stays partly visible.
 */
internal object QrCodePopExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
