/*
 * Holds the exit fade for a screen being popped, as an internal receiver lambda.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * The scope is unread. Alpha falls linearly to 0.3 over 300 ms, so it is 1 − 0.7 × 0.6 = 0.58 at
 * 180 ms.
 */
internal val callMePopExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition =
    {
        fadeOut(
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            targetAlpha = 0.3f,
        )
    }
