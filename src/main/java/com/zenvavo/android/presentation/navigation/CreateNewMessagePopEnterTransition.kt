/*
 * Builds a 300 ms linear fade-in from 30 percent opacity that does not depend on the scope passed
 * in.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

class CreateNewMessagePopEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition? {
        // At 75 ms alpha is 0.3 + 0.7 × 0.25 = 0.475.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
