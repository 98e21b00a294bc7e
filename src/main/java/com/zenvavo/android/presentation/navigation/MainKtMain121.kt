package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import v.y_2

/**
 * Outgoing content dims to 30% opacity over 300 ms, y_2.d easing, and stays partly visible.
 */
internal object MainKtMain121 : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = y_2.d))

}
