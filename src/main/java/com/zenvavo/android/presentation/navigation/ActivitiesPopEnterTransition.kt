/*
 * Holds a fade-in used when returning to a screen, stored as a receiver lambda rather than an
 * object.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * The star projection lets any AnimatedContent state type use it. The receiver is never read, so
 * every call gives the same 0.3-to-1 fade.
 */
internal val activitiesPopEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition =
    {
        fadeIn(
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            initialAlpha = 0.3f,
        )
    }
