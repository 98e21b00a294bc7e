/*
 * Defines a pop-exit fade-out identical to the forward exit fade: full opacity down to 0.3 alpha
 * over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Nothing from the receiver is used. At 200 ms linear easing leaves alpha at 1 - 0.7 × 2/3 ≈ 0.53.
 */
val ringtonePopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut(
        targetAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
