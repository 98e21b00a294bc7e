/*
 * Provides a factory function rather than a stored lambda, so callers must invoke it to get a
 * fade-in that lifts content from 0.3 alpha to full over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Each call returns a fresh lambda. A delayMillis of 0 equals the tween default, so the fade
 * starts at once, like the other 300 ms linear fades.
 */
fun SearchGroupContactEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn(
        initialAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
}
