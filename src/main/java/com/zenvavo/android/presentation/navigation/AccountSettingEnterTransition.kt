/*
 * Builds the enter animation for a navigation destination; each call returns a fresh lambda that
 * runs with the back stack entry as its scope.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * The screen starts at 0.3 alpha, so it is partly visible in its first frame, and it reaches full
 * opacity evenly over 300 ms.
 */
fun AccountSettingEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn(
        initialAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
}
