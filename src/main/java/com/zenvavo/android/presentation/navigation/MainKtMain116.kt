package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import v.y_2

/**
 * Ends at 0.3 alpha over 300 ms; pair with the matching 300 ms fade-in.
 */
internal object MainKtMain116 : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = y_2.d))

}
