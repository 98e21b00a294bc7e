/*
 * Holds the forward exit fade as an internal top-level receiver lambda.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * The receiver is unused. Alpha drops linearly from 1 to 0.3 in 300 ms, so it is 0.79 at 90 ms.
 */
internal val callMeExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition =
    {
        fadeOut(
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            targetAlpha = 0.3f,
        )
    }
