package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import v.y_2

/**
 * Exit fade stops at alpha 0.3 after 300 ms; the paired fade-ins start from that same value.
 */
internal object MainKtMain85 : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<*>,
    ): ExitTransition = fadeOut(
        targetAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = y_2.d
        )
    )
}
