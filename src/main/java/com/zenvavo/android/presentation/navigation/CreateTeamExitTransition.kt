/*
 * Supplies the exit fade-out as a stateless Function1 class, so any instance yields the same
 * transition whatever the scope.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * With linear easing, alpha at 270 ms is 1 − 0.7 × 0.9 = 0.37.
 */
internal class CreateTeamExitTransition: Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * Exit transition. p1 is ignored, so it is the same everywhere.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition =
        fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
}
