/*
 * Holds a fade-in enter transition as a lambda whose star-projected scope receiver is never read.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Alpha rises linearly from 0.3 at the start to 0.65 at 150 ms and 1 at 300 ms.
 */
internal val mailringXInfoPopEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition =
    {
        fadeIn(
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            initialAlpha = 0.3f,
        )
    }
