/*
 * Provides an internal pop-exit fade-out singleton that takes content from full opacity to 0.3
 * alpha over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * The star projection means it is not tied to NavBackStackEntry scopes.
 */
internal object TransferAuth1PopExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * The scope is unused. At 200 ms linear easing leaves alpha at about 0.53.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        fadeOut(animationSpec = tween(durationMillis = 300, easing = LinearEasing), targetAlpha = 0.3f)
}
