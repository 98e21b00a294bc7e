/*
 * Produces a fade-in from alpha 0.3 to 1 over 300 ms with linear easing, so at 75 ms alpha is 0.3
 * + 0.7 × 0.25 = 0.475.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * A stateless class, not an object, so each use needs its own instance.
 */
internal class InviteMemberEnterTransition: Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * Enter transition. p1 is ignored, so every route gets this one.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<*>): EnterTransition =
        fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
}
